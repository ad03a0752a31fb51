/*
 * Robolectric tests for choosing emergency contacts from the phone's address book. A fake contacts
 * provider is registered before each test and answers the phone-data query with five fixed rows.
 * The first test walks from settings through the emergency-contact screen and its picker, then
 * saves the choice. It checks the result on screen, in a freshly built activity, and in the user's
 * server-side record. The second test opens the picker directly to check its letter sorting,
 * number clean-up, name and pinyin search, and side-bar index.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.google.gson.JsonArray;
import com.lorrirex.renaultiov.databinding.ActivityEmergencyContactBinding;
import com.lorrirex.renaultiov.databinding.ActivityGetEmergencyContactBinding;
import com.lorrirex.renaultiov.ui.MainActivity;
import com.lorrirex.renaultiov.ui.mine.viewmodel.EmergencyContactViewModel;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SettingViewModel;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceLocationAZAdapter;
import com.lorrirex.renaultiov.widget.sortlistview.SideBar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Emergency contacts, picked from the phone's contacts. */
public class ContactTest extends MineScreens {

    /** The phone's address book: name, number, contact id. */
    public static class PhoneContacts extends ContentProvider {
        /**
         * The rows are deliberately unsorted so the picker's ordering can be checked. The first
         * row's number carries a +86 prefix, a space and dashes so clean-up can be checked, and
         * the all-digit name has no letter to sort under. Each row's three values match the
         * cursor's columns by position: name, number, contact id.
         */
        static final Object[][] ROWS = {
                {"王五", "+86 139-0000-0022", 3},
                {"张三", "13900000033", 4},
                {"Alice", "13900000044", 5},
                {"李四", "13900000011", 6},
                {"123", "13900000055", 7},
        };

        /**
         * Returning true tells the framework the provider started successfully; there is no state
         * to set up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor.addRow fills columns by position, so this column order must match the
            // order of the values in ROWS.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.CONTACT_ID});
            // Only the phone-data URI gets rows. Any other query still returns a cursor with these
            // columns, but it is empty.
            if (uri.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI)) {
                for (Object[] row : ROWS) c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported, and the write operations below change nothing: insert
            // returns null and delete and update report zero rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * This runs before each test. It registers the provider under the contacts authority, so
     * resolver queries for contacts data reach PhoneContacts instead of the real address book.
     */
    @Before
    public void addressBook() {
        ProviderInfo info = new ProviderInfo();
        info.authority = ContactsContract.AUTHORITY;
        Robolectric.buildContentProvider(PhoneContacts.class).create(info);
    }

    /**
     * Each entry joins the name with its sort letter, so one string checks both; for example the
     * Latin-named row becomes "AliceA". It reads dataList up to getItemCount, so it reflects
     * whatever the adapter currently shows after filtering.
     */
    private static List<String> names(MaintenanceLocationAZAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) names.add(adapter.dataList.get(i).getName() + adapter.dataList.get(i).getSortLetters());
        return names;
    }

    @Test
    public void emergencyContactAddedFromThePhone() {
        MainActivity main = logIn("13800000001", "Test1234");
        tapText(mineTab(main).getRoot(), "设置");
        SettingActivity setting = follow(main, SettingActivity.class);
        SettingViewModel settings = field(setting, "viewModel");
        // The count starts at 2, which covers the owner plus the one saved contact awaited below.
        waitUntil("the count", () -> "2人".equals(settings.numContact.get()));
        tapText(setting.getWindow().getDecorView(), "紧急联系人");
        EmergencyContactActivity contacts = follow(setting, EmergencyContactActivity.class);
        EmergencyContactViewModel vm = field(contacts, "viewModel");
        ActivityEmergencyContactBinding b = field(contacts, "binding");
        waitUntil("the saved contact", () -> vm.contactList.size() == 1 && b.contactList.getChildCount() == 1);
        tap(b.addImg);
        GetEmergencyContactActivity picker = follow(contacts, GetEmergencyContactActivity.class);
        RecyclerView list = ((ActivityGetEmergencyContactBinding) field(picker, "binding")).getEmergencyContactRv;
        // The picker is ready once all five provider rows are in the adapter.
        waitUntil("the address book", () -> list.getAdapter().getItemCount() == 5);
        ((ActivityGetEmergencyContactBinding) field(picker, "binding")).filterEdit.setText("王");
        // After the filter, one row is left. The list must be measured and laid out before
        // findViewHolderForAdapterPosition can return a holder for position 0.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        // The picker has finished, so its result is handed back to the contact screen. The new
        // contact lands at index 1, after the saved one.
        back(contacts, picker);
        // The stored number has the +86 prefix, space and dashes removed: "+86 139-0000-0022"
        // becomes "13900000022".
        assertEquals("13900000022", vm.contactList.get(1).getContactTel());
        // The view model already has two entries; waitDrawn lets layout passes run until the list
        // also shows two rows.
        waitDrawn("two shown", () -> b.contactList.getChildCount() == 2);
        // Tapping the title bar's right action saves the list, and the screen finishes once the
        // save succeeds.
        tapRight(b.titlebar);
        waitUntil("saved", contacts::isFinishing);
        back(setting, contacts);
        // With the owner and two contacts, the count is now 3.
        assertEquals("3人", settings.numContact.get());
        // The server-side record holds both contacts in list order. The new one at index 1 also
        // received a picture URL.
        JsonArray held = user("13800000001").getAsJsonArray("contacts");
        assertEquals(2, held.size());
        assertEquals("王五", held.get(1).getAsJsonObject().get("contactName").getAsString());
        assertTrue(held.get(1).getAsJsonObject().get("contactPicture").getAsString().startsWith("http"));
        EmergencyContactActivity again = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        EmergencyContactViewModel vm2 = field(again, "viewModel");
        waitUntil("the contacts again", () -> vm2.contactList.size() == 2);
        assertEquals("王五", vm2.contactList.get(1).getContactName());
        // Settings opened again counts as the emergency screen did: the owner and two contacts
        SettingViewModel reopened = field(Robolectric.buildActivity(SettingActivity.class).setup().get(), "viewModel");
        waitUntil("the same count", () -> "3人".equals(reopened.numContact.get()));

        // A user with no contacts whose car phone is not told: nobody counted
        logIn("13800000002", "Test1234");
        EmergencyContactViewModel none = field(Robolectric.buildActivity(EmergencyContactActivity.class).setup().get(), "viewModel");
        waitUntil("no one told", () -> "共通知0人".equals(none.selectNum.get()));
        assertTrue(none.isEmptyContact.get());
    }

    @Test
    public void contactIndexAndSearch() {
        logIn("13800000001", "Test1234");
        GetEmergencyContactActivity picker = Robolectric.buildActivity(GetEmergencyContactActivity.class).setup().get();
        ActivityGetEmergencyContactBinding b = field(picker, "binding");
        MaintenanceLocationAZAdapter adapter = (MaintenanceLocationAZAdapter) b.getEmergencyContactRv.getAdapter();
        waitUntil("the address book", () -> adapter.getItemCount() == 5);
        // A–Z by the first pinyin letter, anything else under # at the end; numbers without +86 and dashes
        assertEquals("[AliceA, 李四L, 王五W, 张三Z, 123#]", names(adapter).toString());
        assertEquals("13900000022", adapter.dataList.get(2).getNumber());
        // search by a part of the name or the start of its pinyin; empty shows all again
        b.filterEdit.setText("李");
        // A single Chinese character matches names that contain it.
        assertEquals("[李四L]", names(adapter).toString());
        // "zh" matches the start of a name's pinyin, and "x" matches nothing. Clearing the filter
        // brings back all five rows.
        b.filterEdit.setText("zh");
        assertEquals("[张三Z]", names(adapter).toString());
        b.filterEdit.setText("x");
        assertEquals("[]", names(adapter).toString());
        b.filterEdit.setText("");
        assertEquals(5, adapter.getItemCount());
        // the side bar jumps to a letter's first row and shows the letter
        SideBar bar = b.slideBar;
        // The bar is 27 × 40 px tall, so each of the 27 entries (A to Z, then #) gets a 40 px
        // band.
        bar.layout(0, 0, 40, 27 * 40);
        // 40 × 25 + 20 = 1020 is the middle of band 25, the 26th band. The next line checks that
        // the entry at that index is "Z".
        float y = 40 * 25 + 20; // "Z" is the 26th of A..Z, #
        assertEquals("Z", SideBar.b[25]);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at x = 10 is enough for the bar to pick the letter and show it in
        // the dialog.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        assertEquals("Z", b.dialog.getText().toString());
        // In the sorted list, row 0 sorts under A, row 1 under L, row 2 under W and row 3 under Z,
        // so Z maps to 3. B has no row, so it gives -1.
        assertEquals(3, adapter.getPositionForSection('Z'));
        assertEquals(-1, adapter.getPositionForSection('B'));
    }
}
