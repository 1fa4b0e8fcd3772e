/*
 * Opens the customer trait editor against a backend whose lookup returns two parent labels with
 * child options, one child preselected. The test changes the second parent's pick through the
 * choice sheet and saves. It then checks the save request: the bundle's organization id goes as a
 * query parameter, while the customer id and one entry per parent go in the JSON body. Finally it
 * checks the success toast. setUp and tearDown install and remove the logged-in user, schedulers
 * and backend through TaskScreens.
 */
package com.melbeno.app.task;

import static com.melbeno.app.task.TaskScreens.body;
import static com.melbeno.app.task.TaskScreens.click;
import static com.melbeno.app.task.TaskScreens.open;
import static com.melbeno.app.task.TaskScreens.pick;
import static com.melbeno.app.task.TaskScreens.row;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melbeno.app.R;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.ui.task.activity.CustomerTraitEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Editing a customer's traits, opened from the reception's trait tab. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTraitEditActivityTest {
    /**
     * Created anew for each test, so requests recorded by one test are not seen by the next.
     */
    private BackendStub backend;

    @Before
    public void setUp() throws Exception {
        backend = TaskScreens.backend();
    }

    @After
    public void tearDown() throws Exception {
        TaskScreens.close(backend);
    }

    @Test
    public void savingSendsEachTraitsPickedLabel() {
        // Parent p1 has 谨慎 preselected and is left alone, while p2 has nothing selected until the
        // test picks 重价格, so the body covers both a kept and a newly picked child.
        backend.put("GET", "customerManage/appCustomerLabel/getCustomerLabelInfo", Map.of("featureLabelList", List.of(
                Map.of("labelId", "p1", "labelName", "性格", "featureLabelDtos", List.of(
                        Map.of("labelId", "p1a", "labelName", "开朗"),
                        Map.of("labelId", "p1b", "labelName", "谨慎", "selected", true))),
                Map.of("labelId", "p2", "labelName", "消费观", "featureLabelDtos", List.of(
                        Map.of("labelId", "p2a", "labelName", "重品质"),
                        Map.of("labelId", "p2b", "labelName", "重价格"))))));
        // A plain true answer is what the screen must treat as a successful save for the success
        // toast to appear.
        backend.put("POST", "customerManage/appCustomerLabel/saveCustomerLabel", true);
        Bundle bundle = new Bundle();
        bundle.putString("customerId", "c-6");
        // The screen reads its route extras from this bundle, and customerSelectOrganizationId is
        // expected back as the organizationId query of the save.
        bundle.putString("customerSelectOrganizationId", "o-1");
        CustomerTraitEditActivity screen = open(CustomerTraitEditActivity.class, bundle);
        RecyclerView form = screen.findViewById(R.id.recycler_view);

        // The item_select_value view in the row labelled 消费观 opens the choice sheet that pick then
        // drives and confirms.
        click(row(form, "消费观").findViewById(R.id.item_select_value));
        pick("重价格");
        click(screen.findViewById(R.id.btn_confirm));

        BackendStub.Request request = backend.last("POST", "customerManage/appCustomerLabel/saveCustomerLabel");
        assertEquals("o-1", request.query.get("organizationId"));
        JsonObject sent = body(backend, "POST", "customerManage/appCustomerLabel/saveCustomerLabel");
        assertEquals("c-6", sent.get("customerId").getAsString());
        JsonArray labels = sent.getAsJsonArray("featureLabelList");
        // One entry per parent label, in lookup order: p1 keeps its preselected child and p2
        // carries the picked one.
        assertEquals(2, labels.size());
        assertLabel(labels.get(0).getAsJsonObject(), "p1", "p1b", "谨慎");
        assertLabel(labels.get(1).getAsJsonObject(), "p2", "p2b", "重价格");
        assertEquals("保存客户特点信息成功", TaskScreens.toast());
    }

    /**
     * Each saved entry names its parent label id as well as its own id and name.
     */
    private static void assertLabel(JsonObject label, String parentLabelId, String labelId, String labelName) {
        assertEquals(parentLabelId, label.get("parentLabelId").getAsString());
        assertEquals(labelId, label.get("labelId").getAsString());
        assertEquals(labelName, label.get("labelName").getAsString());
    }
}
