/*
 * Gates onboarding on the policy check box. The continue button opens OnBoardingsOneActivity and
 * finishes this screen only when the box is ticked; otherwise it shows a toast and stays.
 */
package com.example.ardrawing.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.ardrawing.databinding.ActivityArPrivacyPolicyBinding

/**
 * Shows the privacy policy; the user goes on to onboarding only after ticking the check box.
 */
class ArPrivacyPolicyActivity : AppCompatActivity() {
    private lateinit var binding: ActivityArPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.agreeAndContinueBtn.setOnClickListener {
            if (binding.policyCheckBox.isChecked) {
                startActivity(Intent(this, OnBoardingsOneActivity::class.java))
                // Finishing removes the policy screen from the back stack.
                finish()
            } else {
                Toast.makeText(this, "Please accept the privacy policy", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
