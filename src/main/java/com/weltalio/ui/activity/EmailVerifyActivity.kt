package com.weltalio.ui.activity

import android.os.Bundle
import databinding.ActivityEmailVerifyBinding
import fragment.EmailVerifyFragment

class EmailVerifyActivity : BaseActivity() {
    private val binding: ActivityEmailVerifyBinding by lazy {
        ActivityEmailVerifyBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, EmailVerifyFragment.Companion.newInstance(EmailVerifyFragment.Mode.Verify))
            commit()
        }
    }
}
