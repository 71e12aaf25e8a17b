package com.weltalio.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerType01Binding
import app.binding.EventBannerListBinding
import app.di.MainBannerUseCase
import com.weltalio.chuluvs.R
import com.weltalio.model.Banner
import kr.co.weltalio.amasia.main.MainActivity

/** The event banners, opened from the home feed; a banner with a link opens it in the app. */
class EventBannerListActivity : BaseActivity() {

    lateinit var mainBanners: MainBannerUseCase

    private val binding by lazy { EventBannerListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.header.setTitle(getString(R.string.home_event_banners))
        binding.header.setBackButton { finish() }
        binding.bannerList.layoutManager = LinearLayoutManager(this)
        Thread {
            val result = mainBanners.getMainBanners()
            runOnUiThread {
                result.fold({ Toast.makeText(this, it.message ?: it.javaClass.simpleName, Toast.LENGTH_SHORT).show() }) {
                    binding.bannerList.adapter = Adapter(it.banners ?: emptyList())
                }
            }
        }.start()
    }

    private fun open(banner: Banner) {
        val link = banner.goToDeepLink
        if (link.isNullOrEmpty()) return
        // The linked main screen takes the place of the one under this list (and of the list).
        startActivity(Intent(this, MainActivity::class.java).setData(Uri.parse(link))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    private inner class Adapter(private val banners: List<Banner>) : RecyclerView.Adapter<Adapter.Holder>() {
        inner class Holder(val binding: BannerType01Binding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BannerType01Binding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = banners.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.descriptionTextView.text = banners[position].title
            holder.binding.root.setOnClickListener { open(banners[position]) }
        }
    }
}
