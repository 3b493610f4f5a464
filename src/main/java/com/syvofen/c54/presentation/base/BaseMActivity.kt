/*
 * A screen base that holds an ActivityMainAppBinding and replaces BaseActivity's steps with
 * BaseMActivityAction numbers 0 to 5, run in order.
 */
package com.syvofen.c54.presentation.base

import app.ui.callbacks.BaseMActivityAction
import com.syvofen.c54.databinding.ActivityMainAppBinding

abstract class BaseMActivity : BaseActivity() {
    lateinit var binding: ActivityMainAppBinding

    override fun steps(): List<() -> Any> = (0..5).map { BaseMActivityAction(this, it) }
}
