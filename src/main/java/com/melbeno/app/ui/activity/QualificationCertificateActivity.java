/*
 * Lets a user review and edit their qualification certificate details (card number, derived birth
 * date, certificate code, practice place and a certificate photo), prefilled from the routed mData
 * when present. A bottom popup appears only after the permission request succeeds, and it starts
 * either a camera capture or a gallery pick. onActivityResult then records the chosen image in
 * photoPath, which the preview, checkAllData and fileMultipar all read. Saving runs two requests
 * in order: the photo is uploaded as multipart, and only when success receives that ImgBodyData
 * reply is the JSON QualificationData posted with the returned file URL.
 */
package com.melbeno.app.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.ImgBodyData;
import com.melbeno.app.moudle.bean.QualificationData;
import com.melbeno.app.moudle.bean.QualificationSuccessData;
import com.melbeno.app.moudle.bean.ShowQualificationData;
import com.melbeno.app.ui.dialog.ExplainPopupWindow;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UriPathUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.FileUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xw.repo.XEditText;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The route path lets ARouter open this screen and inject the Autowired field; the class also
 * serves as the result callback for every request made through iPresenterRx.
 */
@Route(path = "/jump/qualificationCertificateActivity")
public class QualificationCertificateActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    //需要申请的权限
    private final String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, };

    /**
     * Filled by ARouter from the routing extras; when it is null, initData leaves every field
     * empty and checkAllData skips the bitmap re-save.
     */
    @Autowired
    @JvmField
    public ShowQualificationData mData;

    /**
     * Bottom sheet offering camera, album and cancel, built once in preLogic and reused on every
     * photo tap.
     */
    private PopupWindow window;
    // 拍照保存的图片文件
    private File cameraSavePath;
    // 照相获取图片的Uri
    private Uri uri;

    /**
     * Created in preLogic with this activity as callback, so both upload replies arrive in success
     * or error; released in onDestroy.
     */
    private HttpRequestProxy iPresenterRx;

    private ImageView certification_back;
    private TextView certification_save, certification_birth;
    private EditText certification_personal_card;

    private XEditText certification_input_num;

    private XEditText certification_address;

    private ImageView certification_photo;

    private LinearLayout certification_upload_pictures;

    /**
     * Path of the image to upload, set by a camera or album result, or by saveBitmap to its images
     * directory; null means no new image has been chosen.
     */
    private String photoPath;

    private LoadingDialog loadingDialog;
    /**
     * Created lazily on the first denial and reused afterwards, so repeated denials never stack
     * several dialogs.
     */
    private ExplainPopupWindow openMiuiAppDetDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_qualification_certificate;
    }

    /**
     * Binds the views and copies each non-empty field of mData into them, so an existing record
     * opens ready to edit.
     */
    @Override
    protected void initData() {
        loadingDialog = new LoadingDialog(this, R.style.CustomDialog);
        certification_back = findViewById(R.id.certification_back);
        certification_save = findViewById(R.id.certification_save);
        TextView certification_name = findViewById(R.id.certification_name);
        TextView certification_sex = findViewById(R.id.certification_sex);
        certification_personal_card = findViewById(R.id.certification_personal_card);
        certification_birth = findViewById(R.id.certification_birth);
        certification_input_num = findViewById(R.id.certification_input_num);
        certification_address = findViewById(R.id.certification_address);
        certification_upload_pictures = findViewById(R.id.certification_upload_pictures);
        certification_photo = findViewById(R.id.certification_photo);
        // The name comes from the current time in milliseconds and is fixed for the activity's
        // life, so every capture in one visit writes to the same file.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".png");
        if (mData != null) {
            certification_name.setText(mData.getContent().getUserName());
            certification_sex.setText(mData.getContent().getSex());
            if (mData.getContent().getCardNo() != null && !mData.getContent().getCardNo().equals("")) {
                certification_personal_card.setText(mData.getContent().getCardNo());
            }
            if (mData.getContent().getBirthday() != null && !mData.getContent().getBirthday().equals("")) {
                certification_birth.setText(mData.getContent().getBirthday());
            }else {
                // The placeholder is non-empty text, so it later passes checkAllData's birth-date
                // check.
                certification_birth.setText("暂无");
            }
            if (mData.getContent().getQualificationUrl() != null) {
                Glide.with(this).load(mData.getContent().getQualificationUrlView()).error(R.mipmap.icon_image_error).into(certification_photo);
            }
            if (mData.getContent().getCertificateCode() != null) {
                certification_input_num.setText(mData.getContent().getCertificateCode());
            }
            if (mData.getContent().getPractisingPlace() != null) {
                certification_address.setText(mData.getContent().getPractisingPlace());
            }
            // Only a non-empty stored URL swaps the upload prompt for the preview; photoPath stays
            // null here, which is why checkAllData re-saves the shown bitmap for an existing
            // record.
            if (mData.getContent().getQualificationUrl() != null && !mData.getContent().getQualificationUrl().equals("")) {
                Glide.with(this).load(mData.getContent().getQualificationUrlView()).into(certification_photo);
                certification_photo.setVisibility(View.VISIBLE);
                certification_upload_pictures.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Request code 1 is the camera capture started in goCamera and 2 is the gallery pick in
     * goPhotoAlbum; any other code or a cancelled result leaves photoPath unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // From API 24 the camera wrote through a FileProvider content Uri, so the real file
            // path is taken from cameraSavePath instead of the Uri.
            if (Build.VERSION.SDK_INT >= 24) {
                photoPath = String.valueOf(cameraSavePath);
            } else {
                photoPath = uri.getEncodedPath();
            }
            Glide.with(this).load(photoPath).into(certification_photo);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //"相册" 照片的Uri
            Uri sourceUri = data.getData();
            photoPath = UriPathUtil.getPath(this, sourceUri);
            Glide.with(this).load(photoPath).into(certification_photo);

        }
        // Runs for every result, cancelled ones included, so while photoPath is still null the
        // preview is hidden and the upload prompt shown again.
        if (photoPath != null) {
            certification_photo.setVisibility(View.VISIBLE);
            certification_upload_pictures.setVisibility(View.GONE);
        } else {
            certification_photo.setVisibility(View.GONE);
            certification_upload_pictures.setVisibility(View.VISIBLE);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts the save chain: after validation the image is uploaded first, and the profile
            // edit is only posted from success once the upload reply arrives.
            case R.id.certification_save:
                if (!checkAllData()) return;
                HashMap<String, Object> tokenParams = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
                defaultParams.put("fileType", 15);

                // Built after checkAllData because saveBitmap may have just replaced photoPath
                // with its images directory.
                MultipartBody multipartBody = fileMultipar(photoPath);
                loadingDialog.show();
                iPresenterRx.postMultipart("uaa/user/uploadFile", tokenParams, defaultParams, multipartBody, ImgBodyData.class);

                break;
            case R.id.certification_back:
                backActivity();
                break;
            // The preview and the empty upload prompt both lead to the same permission check and
            // picker popup.
            case R.id.certification_photo:
            case R.id.certification_upload_pictures:
                getPermissionsAndShowPop();
                break;
        }
    }

    /**
     * Builds the picker popup and the request proxy; both must exist before any click or upload
     * reply, since onClick and the permission callback use them.
     */
    @Override
    protected void preLogic() {
        View popupView = View.inflate(this, R.layout.popupwindow_item, null);
        TextView textCamera = popupView.findViewById(R.id.text_camera);
        TextView textPick = popupView.findViewById(R.id.text_pick);
        TextView textCancel = popupView.findViewById(R.id.text_cancel);
        // Full screen width, and only as tall as the three options need.
        window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        window.setFocusable(true);
        //设置点击窗口外边窗口消失
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 设置此参数获得焦点，否则无法点击
        window.setTouchable(true);

        // Each option routes to its own handler, and the camera and album handlers dismiss the
        // popup only when storage is mounted.
        textCamera.setOnClickListener(this::onCameraClick);
        textPick.setOnClickListener(this::onAlbumClick);
        textCancel.setOnClickListener(this::onCancelClick);

        //初始化HttpRequest;
        iPresenterRx = new HttpRequestProxy(this);

    }


    /**
     * Derives a yyyy-MM-dd birth date from an ID number, e.g. 18-char "110101199003071234" gives
     * "1990-03-07" from characters 6 to 13; any length other than 15 or 18 yields an empty string.
     */
    public static String getBirAgeSex(String certificateNo) {

        String birthday = "";

        // The 15-char form stores only a two-digit year, so "19" is prefixed, e.g.
        // "110101900307123" gives "1990-03-07".
        if (certificateNo.length() == 15) {
            birthday = "19" + certificateNo.substring(6, 8) + "-" + certificateNo.substring(8, 10) + "-"
                    + certificateNo.substring(10, 12);
            return birthday;
        }
        if (certificateNo.length() == 18) {
            birthday = certificateNo.substring(6, 10) + "-" + certificateNo.substring(10, 12) + "-"
                    + certificateNo.substring(12, 14);
            return birthday;
        }
        return birthday;
    }

    /**
     * Wraps one image file as the single form part named "file", using the file's own name as the
     * uploaded file name.
     */
    private static MultipartBody fileMultipar(String path) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // When checkAllData has just run saveBitmap, path is the images directory it set, and the
        // upload is the file saveBitmap wrote there; otherwise path is the picked or captured file.
        File file = new File(path).isDirectory() ? new File(path + "userCertificate" + ".png") : new File(path);
        // The part's content type is fixed rather than derived from the image format.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.setType(MultipartBody.FORM);

        return builder.build();
    }

    /**
     * Asks for camera and storage access each time and shows the picker only from onGranted, so a
     * denial never opens the camera or gallery.
     */
    private void getPermissionsAndShowPop() {
        //判断权限是否已经授权，未授予则申请
        XXPermissions.with(QualificationCertificateActivity.this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> permissions, boolean never) {
                //权限被拒绝，引导用户手动授权
                if (openMiuiAppDetDialog == null) {
                    openMiuiAppDetDialog = new ExplainPopupWindow(QualificationCertificateActivity.this).title("温馨提示")
                            .content(getString(R.string.app_name) + "需要访问 \"设备信息\"、\"相册\"，请到 \"应用信息 -> 权限\" 中授予！")
                            .leftText("取消").rightText("手动授权").confirm(() -> {
                                PermissionUtils.launchAppDetailsSettings();
                                return null;
                            });

                }
                // The check keeps a second tap from re-showing a dialog that is already open.
                if (!openMiuiAppDetDialog.isShowing()) {
                    openMiuiAppDetDialog.showPopupWindow();
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The popup is anchored at the bottom through this screen's window decor view.
                window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

            }


        });


    }

    /**
     * 调用照相机
     */
    private void goCamera() {
        // Request code 1 must match the camera branch in onActivityResult, and EXTRA_OUTPUT makes
        // the camera write the full image to cameraSavePath rather than return a thumbnail.
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断版本
        if (Build.VERSION.SDK_INT >= 24) {
            // The authority is the process name plus ".fileprovider", which must match a provider
            // the app declares; read permission lets the camera app use the Uri.
            uri = FileProvider.getUriForFile(this, this.getApplicationInfo().processName + ".fileprovider", cameraSavePath);
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, 1);
    }

    /**
     * 打开相册
     */
    private void goPhotoAlbum() {
        // Request code 2 must match the album branch in onActivityResult, which turns the returned
        // content Uri into a file path.
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setAction("android.intent.action.PICK");
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, 2);
    }

    /**
     * Without mounted external storage nothing happens and the popup stays open.
     */
    private void onCameraClick(View view) {
        //当有SD卡时才可以调用照相机
        if (hasSdcard()) {
            goCamera();
            window.dismiss();
        }
    }

    private void onAlbumClick(View view) {
        //有SDCard
        if (hasSdcard()) {
            goPhotoAlbum();
            window.dismiss();
        }
    }

    /**
     * True only when external storage is mounted read-write, the state that cameraSavePath's
     * location needs.
     */
    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        //检查sdcard是否可用
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private void onCancelClick(View view) {
        window.dismiss();
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast; it can also
     * write the shown image to disk, so it must run before fileMultipar.
     */
    private boolean checkAllData() {
        String personText = certification_personal_card.getText().toString().trim();
        if ("".equals(personText)) {
            ToastUtil.showToast("请填写您的证件号码");
            return false;
        } else if (!personIdValidation(personText)) {
            ToastUtil.showToast("身份证不正确,请重新输入");
            return false;
        }


        // This is normally filled by the card watcher or the prefill, so an empty value means no
        // usable card number has been entered.
        String birthText = certification_birth.getText().toString().trim();
        if ("".equals(birthText)) {
            ToastUtil.showToast("请填写正确的证件号码");
            return false;
        }

        String certificateNumberText = certification_input_num.getText().toString().trim();
        if ("".equals(certificateNumberText)) {
            ToastUtil.showToast("请填写您的证书编码");
            return false;
        }

        String address = certification_address.getText().toString().trim();
        if ("".equals(address)) {
            ToastUtil.showToast("请填写您的执业地点");
            return false;
        }

        // For an existing record the image currently displayed (stored or newly picked) is
        // re-encoded to disk, and photoPath then points to the images directory, which
        // fileMultipar resolves to userCertificate.png.
        if (mData != null && mData.getContent() != null && mData.getContent().getQualificationUrlView() != null && !mData.getContent().getQualificationUrlView().equals("")) {
            BitmapDrawable drawable = (BitmapDrawable) certification_photo.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            saveBitmap("userCertificate.png", bitmap);
        }

        // A new pick, a capture or the saveBitmap call above all leave photoPath non-empty, so
        // this only fails for a new record with no image chosen.
        if (photoPath == null || photoPath.equals("")) {
            ToastUtil.showToast("请上传您的证书照片");
            return false;
        }


        return true;
    }

    @Override
    protected void setClick() {
        certification_upload_pictures.setOnClickListener(this);
        certification_photo.setOnClickListener(this);
        certification_save.setOnClickListener(this);
        certification_back.setOnClickListener(this);
        certification_personal_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only 18 or more characters update the birth field: a valid 18-char number fills
                // the date, longer input fails the anchored pattern and shows the placeholder, and
                // shorter input, 15-char numbers included, leaves it unchanged.
                if (s.toString().length() >= 18) {
                    if (personIdValidation(s.toString())) {
                        certification_birth.setText(getBirAgeSex(s.toString()));
                    } else {
                        certification_birth.setText("暂无");
                    }
                }
            }
        });
    }


    /**
     * Handles both replies of the save chain, telling them apart by type: an ImgBodyData upload
     * reply triggers the edit request, and the edit reply finishes the screen.
     */
    @Override
    public void success(Object result) {
        loadingDialog.dismiss(loadingDialog);
        // The form fields are read again here rather than reused from checkAllData, so edits made
        // while the upload ran are the ones that get sent.
        if (result instanceof ImgBodyData) {
            ImgBodyData responseData = (ImgBodyData) result;
            HashMap<String, Object> tokenParams = RequestParams.getInstance().buildTokenParams(mActivity);
            HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
            defaultParams.put("doctorIdentification", UserUtil.INSTANCE.getIsDoctor(mActivity));
            QualificationData data = new QualificationData();
            String personText = certification_personal_card.getText().toString().trim();
            String birthText = certification_birth.getText().toString().trim();
            String certificateNumberText = certification_input_num.getText().toString().trim();
            String address = certification_address.getText().toString().trim();
            // A missing content object or an empty view URL stops the chain with a toast, and the
            // edit request is not sent.
            if (responseData.getContent() == null || "".equals(responseData.getContent().getFileUrlView())) {
                ToastUtil.showToast("图片上传出错了,请重新上传");
                return;
            }
            data.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(this));
            data.setCardNo(personText);
            data.setBirthday(birthText);
            data.setCertificateCode(certificateNumberText);
            data.setPractisingPlace(address);
            // The stored value is the upload's fileUrl, not the fileUrlView checked above.
            data.setQualificationUrl(responseData.getContent().getFileUrl());

            Gson gson = new Gson();
            String s = gson.toJson(data);
            // Serialised with Gson and sent as a UTF-8 JSON body; the loading dialog is shown
            // again because the first reply already dismissed it.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            loadingDialog.show();
            iPresenterRx.postBody("businessusers/appUserInfo/qualificationEdit", tokenParams, defaultParams, requestBody, QualificationSuccessData.class);

        } else if (result instanceof QualificationSuccessData) {

            // Any other code leaves the screen open with no message.
            if (((QualificationSuccessData) result).getCode() == 200) {

                ToastUtil.showToast("信息保存成功");
                backActivity();

            }
        }
    }


    //Http请求出错方法
    @Override
    public void error(Object result) {
        // Matches the error text exactly: "HTTP 401" opens the login dialog and "HTTP 500" shows
        // an upload-failure toast, while any other error only closes the loading dialog.
        loadingDialog.dismiss(loadingDialog);
        if (result.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper helper = new LoginDialogHelper();
            helper.showLoginDialog(mActivity);
        } else if (result.toString().trim().equals("HTTP 500")) {
            ToastUtil.showToast("上传证书图片失败");
        }
    }

    /**
     * Ends the page timer that onResume starts under the same page name, so each visible period is
     * measured once.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity,"QualificationCertificateActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity,"QualificationCertificateActivity");
    }

    /**
     * Releases the proxy so no late reply reaches this finished screen, and closes a loading
     * dialog still open from an unfinished request.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != iPresenterRx) {
            iPresenterRx.release();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss(loadingDialog);
        }
    }

    //身份证正则验证
    public boolean personIdValidation(String str) {

        // The first branch matches 18 characters (year prefix 18, 19, 2x or 3x, month 01 to 12,
        // day 01 to 31) ending in a digit or X; the second matches the 15-character form with a
        // two-digit year; only the format is checked.
        String regIdcard = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        String idcard = str.toUpperCase();//字母大写
        return idcard.matches(regIdcard);
    }

    /**
     * Writes the bitmap as PNG under the app's internal files directory and, as a side effect,
     * points photoPath at that directory.
     */
    public void saveBitmap(String filename, Bitmap bt) {
        // photoPath is set before the directory check, so it names the directory even when
        // creation fails and nothing is written.
        photoPath = mActivity.getFilesDir() + "/images/";
        boolean exist = FileUtil.createDirectory(photoPath);
        if (!exist) {
            Log.d("Save Bitmap", "TargetPath isn't exist");
        } else {
            File file = new File(photoPath, filename);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 has no effect; write failures are only
                // printed and never reach the caller.
                bt.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
