/*
 * Hosts the email verification screen by inflating a layout with a fragment container and placing
 * an EmailVerifyFragment, opened in its Verify view type, into it.
 */
package com.weltalio.ui.activity

import android.os.Bundle
import app.binding.ChangeEmailBinding
import app.home.EmailVerifyFragment

class EmailVerifyActivity : BaseActivity() {
    private val binding: ChangeEmailBinding by lazy {
        ChangeEmailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // This runs on every create, including recreation, so the container always gets a new
        // fragment.
        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, EmailVerifyFragment.Companion.newInstance(EmailVerifyFragment.ViewType.Verify))
            commit()
        }
    }
}
