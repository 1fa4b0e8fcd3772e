package com.melbeno.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melbeno.app.moudle.event.UpdateMemberInfoEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers WXApiUtil.sendOauthRequest here. A granted authorisation is posted as an
 * UpdateMemberInfoEvent with the code, which one screen exchanges for the union id: the request's
 * state "2" (SettingActivity) gives fromType 3, which only SettingActivity acts on; any other state
 * (the Mine tab's "1") gives fromType 2, for HomeMineFragment.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // An intent the SDK does not recognise closes the activity at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Kept as the current intent, so later getIntent calls see the new answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied answer, or one that is not an auth answer, posts nothing. The
        // activity closes in every case.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new UpdateMemberInfoEvent(true, "2".equals(((SendAuth.Resp) resp).state) ? 3 : 2, ((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
