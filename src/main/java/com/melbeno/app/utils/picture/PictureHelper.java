package com.melbeno.app.utils.picture;

import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Reads the media picked in PictureSelector from its result intent.
 */
public class PictureHelper {

    /**
     * Hands back what PictureSelector reads from the result intent, with no filtering here.
     */
    public static List<LocalMedia> getSelectedMedia(Intent data) {
        return PictureSelector.obtainSelectorList(data);
    }
}
