package com.melbeno.app.device;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.activity.SeePictureActivity;
import com.melbeno.app.robolectric.Tap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class SeePictureActivityTest {
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = DeviceScreens.signIn();
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    @Test
    public void viewerShowsTheChosenPictureAndClosesOnATap() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        // Only the second URL is answered, with a 4 by 4 PNG; the first page is never awaited, so
        // it needs no answer.
        backend.putRaw("GET", "img/b.png", 200, "image/png", png.toByteArray());
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("picture_list", new ArrayList<>(Arrays.asList(backend.url() + "img/a.png", backend.url() + "img/b.png")));
        bundle.putInt("position", 1);
        SeePictureActivity viewer = DeviceScreens.start(SeePictureActivity.class, bundle);
        // The pager is the content view's first child, so the viewer's layout root is the
        // ViewPager2 itself.
        ViewPager2 pager = (ViewPager2) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        // ViewPager2 keeps a RecyclerView as its child; position 1 of that list's layout manager
        // is the page on screen, and the test treats that page as an ImageView.
        View shown = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
        DeviceScreens.waitFor("the picture", () -> backend.last("GET", "img/b.png") != null && ((ImageView) shown).getDrawable() != null);

        Tap.tap(shown);
        DeviceScreens.waitFor("the viewer to close", viewer::isFinishing);
    }
}
