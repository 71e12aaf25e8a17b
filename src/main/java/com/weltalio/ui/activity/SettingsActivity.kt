/*
 * Serves two roles, chosen by the EXTRA_PAGE extra. Without the extra it shows the menu. With it,
 * the same class hosts just one page's fragment in a bare container. open() starts that second
 * kind. For example, tapping the push row starts a new SettingsActivity with "PUSH", which takes
 * the page branch and shows PushSettingFragment. Email and password open their own activities
 * instead.
 */
package com.weltalio.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.binding.SettingsBinding
import app.binding.UpdateMenuItemBinding
import app.home.ProfileVisibilityFragment
import app.home.PushSettingFragment
import com.weltalio.chuluvs.R
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.EmailActivity
import kr.co.weltalio.amasia.main.myinfo.setting.ETCsubs.PasswordActivity

/**
 * The settings menu, reached from my info. A menu entry opens its page in a new SettingsActivity
 * that holds only that page's fragment, so a page's back closes just the page.
 */
class SettingsActivity : BaseActivity() {

    enum class Page { PUSH, PROFILE_VISIBILITY }

    companion object {
        private const val EXTRA_PAGE = "SETTINGS_PAGE"

        fun open(context: Context, page: Page) {
            context.startActivity(Intent(context, SettingsActivity::class.java).putExtra(EXTRA_PAGE, page.name))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra holds a Page name; Page.valueOf throws on any other string.
        val page = intent.getStringExtra(EXTRA_PAGE)?.let { Page.valueOf(it) }
        if (page != null) {
            // A container built in code, given the fragment_container id so the transaction below
            // can target it.
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
            // On recreation the FragmentManager restores the fragment itself; adding it again
            // would stack a second copy.
            if (savedInstanceState == null) {
                val fragment: Fragment = when (page) {
                    Page.PUSH -> PushSettingFragment()
                    Page.PROFILE_VISIBILITY -> ProfileVisibilityFragment()
                }
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
            }
            // Skips the menu setup below.
            return
        }
        val binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.setTitle(getString(R.string.setting_title))
        binding.header.setBackButton { finish() }
        menu(binding.push, R.string.setting_push) { open(this, Page.PUSH) }
        menu(binding.profileOpen, R.string.setting_profilevisibility_title) { open(this, Page.PROFILE_VISIBILITY) }
        menu(binding.email, R.string.setting_email) { startActivity(Intent(this, EmailActivity::class.java)) }
        menu(binding.password, R.string.setting_password) { startActivity(Intent(this, PasswordActivity::class.java)) }
    }

    /**
     * The row and its button both run the same action.
     */
    private fun menu(item: UpdateMenuItemBinding, title: Int, onClick: () -> Unit) {
        item.menuTextView.text = getString(title)
        item.root.setOnClickListener { onClick() }
        item.button.setOnClickListener { onClick() }
    }
}
