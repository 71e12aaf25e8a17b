package com.weltalio.ui.activity

import adapter.StoreAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityItemStoreBinding
import app.di2.ViewModelFactory
import app.member.PurchaseViewModel
import com.weltalio.chuluvs.R
import kr.co.weltalio.amasia.util.dialog.ProgressDialog
import source.PurchaseSource
import util.PinFormatter

/**
 * The item store: the member's pin balance and the pin packages on sale; a tap on a package buys it.
 */
class ItemStoreActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: ActivityItemStoreBinding
    private lateinit var viewModel: PurchaseViewModel
    private var progressDialog: ProgressDialog? = null
    private val adapter = StoreAdapter { viewModel.getInput().purchase(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityItemStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(getString(R.string.item_store_title))
        binding.header.setBackButton { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel = ViewModelProvider(this, viewModelFactory)[PurchaseViewModel::class.java]
        val output = viewModel.getOutput()
        output.itemsLiveData().observe(this) { adapter.submitList(it) }
        output.pageLiveData().observe(this) { binding.ownedPinTextView.text = "${PinFormatter.format(it)} P" }
        output.loadingStatusLiveData().observe(this) { if (it) showProgress() else hideProgress() }
        output.purchaseInfoLiveData().observe(this) {
            binding.ticketArea.root.visibility = if (it.first) View.VISIBLE else View.GONE
        }
        output.passDescLiveData().observe(this) { binding.ticketArea.explainTextView.text = it }
        viewModel.getInput().init(intent.getSerializableExtra(KEY_SOURCE) as PurchaseSource, this)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onDestroy() {
        hideProgress()
        super.onDestroy()
    }

    private fun showProgress() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this).also { it.show() }
        }
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    companion object {
        private const val KEY_SOURCE = "source"

        @JvmStatic
        fun start(context: Context, source: PurchaseSource) {
            context.startActivity(Intent(context, ItemStoreActivity::class.java).putExtra(KEY_SOURCE, source))
        }
    }
}
