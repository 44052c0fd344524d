/*
 * Receives the WeChat SDK's callbacks and turns a login result into an app event. onCreate builds
 * an IWXAPI from AppConfig.wechatAppId and passes it the launching intent, and onNewIntent passes
 * later intents the same way. The SDK then calls onResp. On success onResp posts a WxLoginEvent
 * with the authorization code, on failure it shows a toast, and it finishes the activity either
 * way.
 */
package com.garrolia.yjszp.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.template.commonlibrary.base.AppConfig
import com.template.commonlibrary.entity.WxLoginEvent
import com.template.commonlibrary.manager.EventBusManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity: AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // wxApi is only assigned here, so onNewIntent depends on onCreate having run first.
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.wechatAppId, true)

        try {
            // A false result closes the activity at once, because no callback will arrive to close
            // it.
            if (!wxApi.handleIntent(intent, this)) {
                finish()
            }
        }catch (ex: Exception) {}
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent pointing at the newest intent.
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        if (ConstantsAPI.COMMAND_SENDAUTH == resp.type){
            if (resp.errCode == BaseResp.ErrCode.ERR_OK){
                // This cast lets the block read resp.code, and it requires COMMAND_SENDAUTH
                // responses to be SendAuth.Resp.
                resp as SendAuth.Resp
                EventBusManager.postEvent(WxLoginEvent(resp.code))
            }else{
                ToastUtils.showShort("登录失败" + resp?.errStr)
            }
        }else if (ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX == resp.type) {

        }
        // Every response type reaches finish, including those that post nothing.
        finish()
    }

    override fun onReq(req: BaseReq) {

    }

}
