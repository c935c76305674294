package com.example.ardrawing.activities

import androidx.appcompat.app.AppCompatActivity

/**
 * Common parent of the app's entry screen.
 */
open class BaseActivity : AppCompatActivity()
