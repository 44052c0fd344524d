/*
 * Shows a frameless, full-width preview of one image resource with share, download and close
 * actions. The image and the two actions come in through the constructor; each button runs its
 * action, if it has one, and then dismisses. Close only dismisses.
 */
package com.template.jzzp.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garrolia.yjszp.R
import com.template.commonlibrary.utils.setDebouncedClickListeners
import app.binding.PreviewJdDialogLayoutBinding

/**
 * Constructor arguments are not kept across recreation: the defaults give the system its no-argument
 * constructor, and a dialog it restores closes itself, since it cannot rebuild them.
 */
class PreviewJdTemplateDialog(
    private val imageRes: Int = 0,
    private val onShare: () -> Unit = {},
    private val onDownload: () -> Unit = {}
) : DialogFragment() {

    // Inflated in onCreateView; setupClickListeners reads it, so it must be assigned before that
    // call.
    private lateinit var binding: PreviewJdDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, leaving the custom style to control
        // padding.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentNoPaddingStyle)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PreviewJdDialogLayoutBinding.inflate(inflater)
        setupClickListeners()
        binding.ivContent.setImageResource(imageRes)
        return binding.root

    }

    private fun setupClickListeners() {
        // 使用CommonUtils的防抖点击监听器
        setDebouncedClickListeners(
            binding.tvShare,
            binding.tvDownload,
            binding.ivClose
        ) {
            // Compares the clicked view with the binding's views, so each branch fires only for
            // that exact view instance.
            when (it) {
                binding.tvShare -> {
                    // The action runs before dismiss, while the fragment is still attached.
                    onShare()
                    dismiss()
                }
                binding.tvDownload -> {
                    onDownload()
                    dismiss()
                }
                binding.ivClose -> {
                    dismiss()
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // 设置dialog宽度铺满，高度自适应
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
