package com.weltalio.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.binding.ActivityItemStoreBinding
import com.weltalio.chuluvs.R
import prefs.UserPreference
import source.PurchaseSource
import util.PinFormatter

/**
 * The item store: the member's pin balance and the pin packages on sale.
 */
class ItemStoreActivity : BaseActivity() {
    lateinit var userPref: UserPreference
    private lateinit var binding: ActivityItemStoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityItemStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(getString(R.string.item_store_title))
        binding.header.setBackButton { finish() }
        binding.ownedPinTextView.text = "${PinFormatter.format(userPref.getPoint())} P"
    }

    companion object {
        private const val KEY_SOURCE = "source"

        @JvmStatic
        fun start(context: Context, source: PurchaseSource) {
            context.startActivity(Intent(context, ItemStoreActivity::class.java).putExtra(KEY_SOURCE, source))
        }
    }
}
