/*
 * Shows a confirm/cancel tip in a rounded MaterialDialog built from a custom layout, with the
 * title, content and button texts taken from the public fields. createDialog builds, shows and
 * stores the dialog, onCreateContentView reads its custom view and fills in the texts, and
 * onContentReady wires the two buttons. Each step depends on fields set by the one before, so they
 * must run in that order. A tap reports 1 for agree or 0 for cancel through the optional callback,
 * then dismisses.
 */
package com.template.jzzp.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.customview.customView
import com.garrolia.yjszp.R
import com.template.commonlibrary.base.BaseDialogFragment
import com.template.commonlibrary.utils.setDebouncedClickListeners

class GeneralTipDialog : BaseDialogFragment() {
    /**
     * These texts are copied into the views only in onCreateContentView, so they must be set
     * before the content view is built; later changes are not shown.
     */
    var title = ""
    var content = ""
    var cancelText = ""
    var agreeText = ""

    private var hideTitle = false


    private lateinit var tvCancel: TextView
    private lateinit var tvAgree: TextView

    /**
     * Assigned in createDialog; reading it in onCreateContentView before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var materialDialog: MaterialDialog
    override fun isWindowAnimationEnabled(): Boolean {
        return false
    }

    override fun createDialog(): Dialog {
        val dialog = MaterialDialog(requireContext()).customView(
            R.layout.dialog_general,
            dialogWrapContent = true,
            noVerticalPadding = true
        )
        dialog.cornerRadius(10f)
        // The dialog is shown here and its reference is kept, so onCreateContentView can fetch the
        // inflated custom view from it rather than inflating one itself.
        dialog.show()
        materialDialog = dialog
        return dialog
    }

    override fun onCreateContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        val customView = materialDialog.getCustomView()

        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)

        val tvContent = customView.findViewById<TextView>(R.id.tv_content)
         // Kept as fields because onContentReady attaches the click handling to these two views
         // after this method has run.
         tvCancel = customView.findViewById<TextView>(R.id.tv_cancel)
         tvAgree = customView.findViewById<TextView>(R.id.tv_agree)

        // 配置标题显示或隐藏
        if (hideTitle) {
            tvTitle.visibility = View.GONE
            // 调整内容位置，避免缺少标题后的空白
            val layoutParams = tvContent.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.topMargin = resources.getDimension(com.template.commonlibrary.R.dimen.dp_18).toInt()
        } else {
            tvTitle.text = title
        }

        tvContent.text = content

        tvCancel.text = cancelText
        tvAgree.text = agreeText

    }

    override fun onContentReady() {
        setDebouncedClickListeners(
            tvCancel,
            tvAgree,
        ) {
            // Matches on view id, so only the two layout ids below are handled and any other id
            // does nothing.
            when (it.id) {

                R.id.tv_agree -> {
                    // Agree reports result code 1 with an empty string; if no callback is set the
                    // dialog still closes.
                    getCallback()?.onResult(1, "")
                    dismiss()
                }
                R.id.tv_cancel -> {
                    // Cancel reports code 0 with an empty string.
                    getCallback()?.onResult(0, "")
                    dismiss()
                }
            }
        }
    }

}
