/*
 * Shows a progress dialog for an app update download that the user cannot cancel. createDialog
 * builds and shows a MaterialDialog with a custom layout. onCreateContentView then finds the
 * progress bar inside that layout, so it has to run after createDialog. updateProgress can only be
 * called after that lookup has stored the bar.
 */
package com.template.jzzp.update

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.garrolia.yjszp.R
import com.template.commonlibrary.base.BaseDialogFragment

class AppUpdateDialog : BaseDialogFragment() {
    private lateinit var materialDialog: MaterialDialog

    private lateinit var progressBar: ProgressBar

    override fun createDialog(): Dialog {
        materialDialog = MaterialDialog(requireContext())
            .customView(R.layout.dialog_app_update, noVerticalPadding = true, dialogWrapContent = true)
            .cornerRadius(10f)
        materialDialog.show()
        materialDialog.cancelable(false)
        materialDialog.cancelOnTouchOutside(false)
        // Returning true for the back key consumes it, so back never closes the dialog. Every
        // other key is passed on.
        materialDialog.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK}
        return materialDialog
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) {
        progressBar = materialDialog.getCustomView().findViewById<ProgressBar>(R.id.pgb_update)
    }

    fun updateProgress(progress: Int) {
        // progressBar is lateinit, so calling this before onCreateContentView has assigned it
        // throws.
        progressBar.progress = progress
    }

}
