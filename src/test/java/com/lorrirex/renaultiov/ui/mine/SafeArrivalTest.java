/*
 * Drives the safe-arrival reminder screens from a logged-in main activity and checks both the UI
 * and the JSON records that places() reads back after each server call. The single test depends on
 * a fixed order. It registers a contacts provider, then adds a reminder with a picked place, the
 * car phone and one address-book contact. It then reopens the list to switch the reminder off,
 * edits it, and deletes it twice: first with the record removed so the server refuses, then with
 * the record restored. Each stage reads the records afresh through places() and place(), so later
 * checks see what earlier screens saved.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.pm.ProviderInfo;
import android.databinding.DataBindingUtil;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorrirex.renaultiov.databinding.ActivityAddSafeArrivedRemindBinding;
import com.lorrirex.renaultiov.databinding.ActivityGetEmergencyContactBinding;
import com.lorrirex.renaultiov.databinding.ActivitySafeArrivalRemindBinding;
import com.lorrirex.renaultiov.databinding.ItemSafeArrivalRemindBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddSafeArrivedRemindViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Safe-arrival reminders: added with a place and contacts, switched, edited and deleted. */
public class SafeArrivalTest extends MineScreens {

    /**
     * Looked up on every call rather than kept in a field, so each assertion sees the array as the
     * server has changed it by then.
     */
    private JsonArray places() {
        return list(car("LSTHJE00000000001"), "safeAddrs");
    }

    @Test
    public void safeArrivalAddedSwitchedEditedAndDeleted() {
        // The PhoneContacts provider from ContactTest is registered under the system contacts
        // authority before the picker opens, so the picker has an address book to load; the picker
        // later waits for five entries from it.
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(ContactTest.PhoneContacts.class).create(info);
        MainActivity main = logIn("13800000001", "Test1234");
        tapText(mineTab(main).getRoot(), "平安到家");
        SafeArrivalRemindActivity reminders = follow(main, SafeArrivalRemindActivity.class);
        ActivitySafeArrivalRemindBinding rb = field(reminders, "binding");
        // The list loads asynchronously and the empty view becomes visible only after the load
        // comes back empty, so the text is read after the wait.
        waitDrawn("the empty text", () -> rb.emptyView.getVisibility() == View.VISIBLE);
        assertEquals("暂无提醒", ((TextView) rb.emptyView).getText().toString());
        // mboundView3 is a generated binding view with no named id, reached by reflection; tapping
        // it opens the add screen.
        tap(field(rb, "mboundView3"));
        AddSafeArrivedRemindActivity add = follow(reminders, AddSafeArrivedRemindActivity.class);
        ActivityAddSafeArrivedRemindBinding ab = field(add, "binding");
        AddSafeArrivedRemindViewModel vm = field(add, "viewModel");
        tap(field(ab, "mboundView2"));
        // The picked place carries a name, a longitude and a latitude; the saved record is later
        // checked for the latitude 30.5575 from here.
        pickPlace(add, 4, 4, "东湖鱼庄", "114.3671", "30.5575");
        assertEquals("东湖鱼庄", vm.address.get());
        // Tapping the car row adds the car phone as a recipient, which the view model records by
        // setting carPhoneIsChoose to 1.
        tap(ab.carLayout);
        assertEquals(1, (int) vm.carPhoneIsChoose.get());
        tap(ab.addImg);
        GetEmergencyContactActivity picker = follow(add, GetEmergencyContactActivity.class);
        ActivityGetEmergencyContactBinding pb = field(picker, "binding");
        // The picker must hold all five contacts before filtering by 张, or the filter would run on
        // a partial list.
        waitUntil("the address book", () -> pb.getEmergencyContactRv.getAdapter().getItemCount() == 5);
        pb.filterEdit.setText("张");
        // The RecyclerView is measured and laid out by hand at 720 by 1280 so that
        // findViewHolderForAdapterPosition has a laid-out row to return.
        pb.getEmergencyContactRv.measure(0, 0);
        pb.getEmergencyContactRv.layout(0, 0, 720, 1280);
        tap(pb.getEmergencyContactRv.findViewHolderForAdapterPosition(0).itemView);
        back(add, picker);
        waitDrawn("the contact shown", () -> ab.contactList.getChildCount() == 1);
        // Two are told, the car phone chosen earlier plus the one picked contact, while the
        // contact list view shows only the picked contact.
        assertEquals("共通知2人", vm.selectNum.get());
        // The title bar's right action saves, and the screen finishes only once the save has gone
        // through.
        tapRight(ab.titleBar);
        waitUntil("saved", add::isFinishing);
        assertEquals(1, places().size());
        JsonObject place = places().get(0).getAsJsonObject();
        assertEquals("东湖鱼庄", place.get("safeAddrName").getAsString());
        assertEquals(30.5575, place.get("lat").getAsDouble(), 1e-6);
        JsonArray contacts = place.getAsJsonArray("contacts");
        // The first contact entry is the car phone, marked by category 1; the second is the picked
        // contact with its number and an http picture address.
        assertEquals(1, contacts.get(0).getAsJsonObject().get("category").getAsInt());
        assertEquals("13900000033", contacts.get(1).getAsJsonObject().get("contactTel").getAsString());
        assertTrue(contacts.get(1).getAsJsonObject().get("picture").getAsString().startsWith("http"));
        // reopened: shown, switched off
        SafeArrivalRemindActivity again = Robolectric.buildActivity(SafeArrivalRemindActivity.class).setup().get();
        RecyclerView list = ((ActivitySafeArrivalRemindBinding) field(again, "binding")).recyclerView;
        waitUntil("the reminder", () -> list.getAdapter().getItemCount() == 1);
        waitDrawn("no empty text", () -> ((ActivitySafeArrivalRemindBinding) field(again, "binding")).emptyView.getVisibility() == View.GONE);
        ItemSafeArrivalRemindBinding item = DataBindingUtil.getBinding(row(list, 0));
        // A newly added reminder starts switched on; unchecking it sends an update, and the wait
        // polls the record until arrivedSafety is 0.
        assertTrue(item.itemCb.isChecked());
        tap(item.itemCb);
        waitUntil("switched off", () -> place().get("arrivedSafety").getAsInt() == 0);
        // edited: the owner no longer told
        tap(item.getRoot());
        AddSafeArrivedRemindActivity edit = follow(again, AddSafeArrivedRemindActivity.class);
        AddSafeArrivedRemindViewModel evm = field(edit, "viewModel");
        ActivityAddSafeArrivedRemindBinding eb = field(edit, "binding");
        // The edit screen fills in asynchronously from the saved reminder: one listed contact plus
        // the car phone flag at 1.
        waitUntil("the reminder's contacts", () -> evm.contactList.size() == 1 && evm.carPhoneIsChoose.get() == 1);
        // Unselecting the car phone asks for confirmation in a dialog, and only 确定 drops it.
        tap(eb.carLayout);
        tapText(dialog(), "确定");
        waitDrawn("the contact shown", () -> eb.contactList.getChildCount() == 1);
        tapRight(eb.titleBar);
        waitUntil("updated", edit::isFinishing);
        // Only the picked contact remains, and saving the edit leaves the reminder switched off.
        assertEquals(1, place().getAsJsonArray("contacts").size());
        assertEquals(0, place().get("arrivedSafety").getAsInt());
        // deleted in edit mode; a delete the server refuses (the place gone there) ends its loading too
        JsonElement kept = places().remove(0);
        // The list's right title action enters edit mode, which shows a delete button on each row.
        tapRight(((ActivitySafeArrivalRemindBinding) field(again, "binding")).titlebar);
        tap(DataBindingUtil.<ItemSafeArrivalRemindBinding>getBinding(row(list, 0)).tvDelete);
        waitUntil("refused", () -> "安全到达地点不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused delete must still clear the loading flag, so the loading dialog does not
        // stay up after the error toast.
        assertFalse(((SafeArrivalRemindViewModel) field(again, "viewModel")).showLoadingDialog.get());
        places().add(kept);
        tap(DataBindingUtil.<ItemSafeArrivalRemindBinding>getBinding(row(list, 0)).tvDelete);
        // With the record back in place, the same row's delete now succeeds and empties the list.
        waitUntil("deleted", () -> places().size() == 0);
    }

    /**
     * Assumes at least one record exists and returns the first one, read afresh each time.
     */
    private JsonObject place() {
        return places().get(0).getAsJsonObject();
    }
}
