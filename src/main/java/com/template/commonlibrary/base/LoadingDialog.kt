/*
 * A loading dialog that cannot be cancelled, showing dialog_loading in the loadDialog style.
 */
package com.template.commonlibrary.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import com.template.commonlibrary.R

class LoadingDialog(context: Context) : AppCompatDialog(context, R.style.loadDialog) {
    private var backPressEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onBackPressed() {
        // A back press reaches the default handling only when backPressEnabled is true; it starts
        // false.
        if (backPressEnabled) super.onBackPressed()
    }
}
