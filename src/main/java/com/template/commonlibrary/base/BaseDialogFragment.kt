/*
 * Base for dialog fragments: subclasses build the Dialog in createDialog and fill its content in
 * onCreateContentView. The flags set through the setters are applied in onCreateDialog, so they
 * take effect only if set before the dialog is created. onCreateView then applies a window
 * animation and calls the onContentReady hook. show and dismiss catch exceptions from the
 * framework calls instead of letting them propagate.
 */
package com.template.commonlibrary.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.template.commonlibrary.R

abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Subclasses read the registered listener through getCallback to report a result code and a
     * string.
     */
    interface DialogResultListener {
        fun onResult(code: Int, data: String)
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null
    private var callback: DialogResultListener? = null

    private var cancelOnTouchOutside: Boolean = true
    private var backKeyEnabled: Boolean = true


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = createDialog()
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        if (!backKeyEnabled) {
            // The key listener is added only when the back key is disabled; otherwise the dialog
            // handles back as usual.
            dialog.setOnKeyListener(this::isBackKey)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        onCreateContentView(inflater, container, savedInstanceState)
        if (isWindowAnimationEnabled()) {
            val animStyle = getAnimationStyle()
            // A value of -1 from getAnimationStyle means no custom style, so dialog_animation is
            // used instead.
            if (animStyle != -1) {
                dialog?.window?.setWindowAnimations(animStyle)
            } else {
                dialog?.window?.setWindowAnimations(R.style.dialog_animation)
            }
        }
        onContentReady()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        try {
            super.onDismiss(dialog)
        } catch (e: Exception) {

        }
        dismissListener?.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Consumes the back key so the dialog cannot be closed with it.
    private fun isBackKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    /**
     * Returning false leaves the window animation unchanged.
     */
    protected open fun isWindowAnimationEnabled() = true

    abstract fun createDialog(): Dialog

    protected fun getCallback() = callback
    protected open fun getAnimationStyle() = -1
    protected open fun onContentReady() {}


    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Read only in onCreateDialog; changing it after the dialog exists does not affect that
     * dialog.
     */
    fun setBackKeyEnabled(enabled: Boolean) {
        backKeyEnabled = enabled
    }


    fun setCancelOnTouchOutside(cancelable: Boolean) {
        cancelOnTouchOutside = cancelable
    }

    fun setCallback(callback: DialogResultListener?) {
        this.callback = callback
    }

    abstract fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
}
