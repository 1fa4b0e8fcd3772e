/*
 * Scans QR codes with a ZXingView camera preview, or decodes a picked image returned under request
 * code 188, and sends every decoded string to onScanQRCodeSuccess. That method vibrates, stores
 * the raw text as the activity result, parses it as JSON into a ScanBean and routes to the
 * verify-relevance screen, forwarding the injected Flutter and path extras only when Flutter is
 * "flutter". initData asks for camera permission and finds the views, and setClick, which uses
 * those views, wires the listeners and starts scanning. onStart and onResume restart the camera
 * and onStop stops it. A flashlight toggle appears when the camera reports a dark scene, and a
 * "onDes" string posted on EventBus closes the screen.
 */
package com.melbeno.app.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.melbeno.app.utils.picture.PictureHelper;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：扫一扫
 */
@Route(path = "/jump/scanActivity")
public class ScanActivity extends BaseActivity1 implements View.OnClickListener, QRCodeView.Delegate {
    /**
     * Scanner view whose decode, brightness and camera-error callbacks are delivered to this
     * activity once setClick sets the delegate.
     */
    private ZXingView mZXingView;
    private ImageView mFlashlight;
    private TextView mFlashlightStr;
    private ImageView iv_back;
    /**
     * Request code passed with both camera permission requests.
     */
    private final int CAMERA_REQUEST_CODE = 1;
    /**
     * Flashlight state, flipped on each tap. While it is true, the flashlight controls stay
     * visible even after the scene turns bright again.
     */
    private boolean isLight = false;
    /**
     * Resumes recognition after a decoded string failed to parse, so the user can scan again.
     */
    private void restartScanning() {
        mZXingView.startSpot();
    }

    /**
     * Positive-button handler of the rationale dialog. It ignores the dialog and button arguments
     * and requests the camera permission.
     */
    private void onPermissionRationaleConfirmed(DialogInterface dialog, int which) {
        String args[] = {Manifest.permission.CAMERA};
        ActivityCompat.requestPermissions(mActivity, args, CAMERA_REQUEST_CODE);
    }

    /**
     * Does nothing when the camera permission is already granted. If the user denied it before, a
     * dialog explains why it is needed before the request is made. Otherwise the permission is
     * requested at once.
     */
    @TargetApi(23)
    private void requestPermission() {
        // 判断权限，如果没有权限则为false
        boolean hasAccessCameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!hasAccessCameraPermission) {
            // 权限没有申请或者不再提示，再次申请权限
            boolean deniedPermissionBefore = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            if (deniedPermissionBefore) {
                //弹窗提示 参数  点击允许回调
                new AlertDialog.Builder(this)
                        .setMessage("申请相机权限,否则无法扫描二维码")
                        .setPositiveButton("确定", (dialog, which) -> onPermissionRationaleConfirmed(dialog,which))
                        .show();
            }else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE); // 未申请过权限会直接申请
            }
        }
    }

    /**
     * Sets the result before parsing, so the raw scan text stays in the "data" extra even if
     * parsing throws. A Gson error propagates to onScanQRCodeSuccess, which shows a toast and
     * restarts scanning.
     */
    private void resultDispose(String scanResult){
        setResult(RESULT_OK,new Intent().putExtra("data",scanResult));
        ScanBean data = new Gson().fromJson(scanResult, ScanBean.class);

        // Only the exact value "flutter" forwards Flutter and path. A null value takes the plain
        // route.
        if (null != Flutter && Flutter.equals("flutter")) {
            ARouter.getInstance().build("/jump/verifyRelevanceActivity")
                    .withString("Flutter", Flutter)
                    .withString("path", path)
                    .withParcelable("scanBean", data)
                    .navigation();
        } else {
            // Sends only the parsed bean, with no Flutter or path extras.
            ARouter.getInstance().build("/jump/verifyRelevanceActivity")
                    .withParcelable("scanBean", data)
                    .navigation();
        }
    }

    /**
    * @desc Vibrator 震动
    */
    private void vibrate() {
        // Vibrates for 200 ms as feedback that a code was read.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }
    /**
     * Registers mActivity as the EventBus subscriber, and onDestroy unregisters the same object.
     * The permission request starts before the views are looked up.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(mActivity);
        requestPermission();
        mZXingView = findViewById(R.id.mZXingView);
        mFlashlight = findViewById(R.id.mFlashlight);
        mFlashlightStr = findViewById(R.id.mFlashlightStr);
        iv_back = findViewById(R.id.iv_back);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode != RESULT_OK)
            return;
        // Code 188 carries the picture-selection result. Its decoded text arrives through the same
        // onScanQRCodeSuccess delegate as camera scans.
        switch (requestCode) {
            case 188:
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureHelper.getSelectedMedia(data);
                // An empty selection is ignored. Only the first selected item is decoded.
                if (selectList.size() > 0) {
                    String picturePath = selectList.get(0).getPath();
                    LogUtils.e("Scan$picturePath");
                    mZXingView.decodeQRCode(picturePath);
                }
                break;
        }
    }

    /**
     * 二维码读取成功后执行
     *
     * @param result 返回的二维码字符串
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // A null result means the scanner could not decode anything.
        if (null == result){
            ToastUtil.showGlobalToast("无法识别 ！请重新扫描二维码");
            return;
        }
        try {
            resultDispose(result);
        }catch (Exception err){
            ToastUtil.showGlobalToast("二维码识别错误");
            // Waits 500 ms before scanning again, so the same failing code is not re-read at once.
            new Handler().postDelayed(ScanActivity.this::restartScanning,500);
        }
    }

    /**
     * 扫描二维码时，环境的亮度已经太暗了
     *
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // When it is dark, the brightness tip is appended once. For example, "Align code" plus tip
        // T becomes "Align codeT", and the flashlight controls are shown. When it is bright, the
        // text is cut back to what precedes T. The cut and the hiding are applied only while the
        // flashlight is off.
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = getString(R.string.scan_ambient_Brightness_Tip);
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
                mFlashlight.setVisibility(View.VISIBLE);
                mFlashlightStr.setVisibility(View.VISIBLE);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                if (!isLight) {
                    mZXingView.getScanBoxView().setTipText(tipText);
                    mFlashlight.setVisibility(View.GONE);
                    mFlashlightStr.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Both flashlight views share one toggle that turns the light on or off and tints the icon
        // and label accent or white.
        switch (view.getId()) {
            case R.id.iv_back://返回
                backActivity();
                break;
            case R.id.mFlashlight://闪光灯
            case R.id.mFlashlightStr://闪光灯
                if (isLight) {
                    mZXingView.closeFlashlight();
                    mFlashlight.setColorFilter(
                            ResourcesCompat.getColor(getResources(),
                                    R.color.white, null)
                    );
                    mFlashlightStr.setTextColor(
                            ResourcesCompat.getColor(getResources(),
                                    R.color.white, null)
                    );
                } else {
                    mZXingView.openFlashlight();
                    mFlashlight.setColorFilter(
                            ResourcesCompat.getColor(getResources(),
                                    R.color.colorAccent, null)
                    );
                    mFlashlightStr.setTextColor(
                            ResourcesCompat.getColor(getResources(),
                                    R.color.colorAccent, null)
                    );
                }
                // The flag flips only after the light and colours match the old state's opposite.
                isLight = !isLight;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner before the base class tears down the activity.
        mZXingView.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(mActivity);
    }
    /**
     * Runs on the main thread for any posted String. Only "onDes" closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if (str.equals("onDes")){
            backActivity();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts, using the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity,"ScanActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity,"ScanActivity");
        // Restarts the preview and recognition on every resume. onStart does the same, and onStop
        // stops the camera.
        mZXingView.startCamera();
        mZXingView.startSpotAndShowRect();
    }

    /**
     * 相机打开出错
     *
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.e("Scan打开相机出错");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startCamera();
        // 显示扫描框，并开始识别
        mZXingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stops the camera before the base class handles the stop.
        mZXingView.stopCamera();
        super.onStop();
    }

    /**
     * Uses the views found in initData, so it must run after initData.
     */
    @Override
    protected void setClick() {
        mFlashlight.setOnClickListener(this);
        mFlashlightStr.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        // 设置二维码回调
        mZXingView.setDelegate(this);
        // 仅识别自定义扫描框区域的二维码，默认整个屏幕
        mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea(true);
        // 打开后置摄像头开始预览，但是并未开始识别
        mZXingView.startCamera();
        // 显示扫描框，并开始识别
        mZXingView.startSpotAndShowRect();
    }

    /**
     * This screen needs no pre-logic.
     */
    @Override
    protected void preLogic() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Makes the navigation bar transparent on top of the base status bar setup.
        ImmersionBar.with(this).transparentNavigationBar().init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    /**
     * Filled from the "Flutter" extra. The value "flutter" makes resultDispose forward this field
     * and path.
     */
    @Autowired
    @JvmField
    public String Flutter;
    /**
     * Filled from the "path" extra. It is forwarded only in the "flutter" case.
     */
    @Autowired
    @JvmField
    public String path;
}
