/*
 * A ViewModel with no state and no behaviour.
 */
package com.u888.attachmentpicker.ui.viewmodel

import androidx.lifecycle.ViewModel

class EmptyViewModel : ViewModel()
