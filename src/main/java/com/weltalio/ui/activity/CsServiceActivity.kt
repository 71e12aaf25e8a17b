package com.weltalio.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.CsServiceBinding
import app.binding.UpdateMenuItemBinding
import com.weltalio.chuluvs.R
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.NoticeActivity
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.faq.FaqActivity
import kr.co.weltalio.amasia.main.myinfo.setting.CSsubs.feedback.FeedbackActivity

/** The customer-service menu, reached from my info: notices, the FAQ and questions to customer service. */
class CsServiceActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CsServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(getString(R.string.cs_title))
        binding.header.setBackButton { finish() }
        menu(binding.notice, R.string.cs_notice) { startActivity(Intent(this, NoticeActivity::class.java)) }
        menu(binding.faqItem, R.string.cs_faq) { startActivity(Intent(this, FaqActivity::class.java)) }
        menu(binding.question, R.string.cs_question) { startActivity(Intent(this, FeedbackActivity::class.java)) }
        binding.version.menuTextView.text = getString(R.string.cs_version)
        binding.version.button.visibility = View.GONE
        binding.versionText.text = packageManager.getPackageInfo(packageName, 0).versionName
    }

    private fun menu(item: UpdateMenuItemBinding, title: Int, onClick: () -> Unit) {
        item.menuTextView.text = getString(title)
        item.button.setOnClickListener { onClick() }
    }
}
