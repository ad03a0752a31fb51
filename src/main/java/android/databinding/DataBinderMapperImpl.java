/*
 * Connects layout ids, view tags and binding objects for the Android data binding library. It also
 * maps integer ids to names. getDataBinder switches on a layout id, reads the tag of the given
 * view, checks it against the one tag string that layout accepts, and only then constructs the
 * matching binding class from the app's databinding package. getLayoutId does the reverse, from a
 * tag string to a layout id. convertBrIdToString indexes a fixed string array kept in a nested
 * class. No instance state is kept, so the lookups need no call order and do not affect each
 * other.
 */
package android.databinding;

class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Nothing to initialise, because no instance fields exist; constructing the mapper has no side
   * effects, and one instance gives the same answers as any other.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns one of three outcomes. If the layout id has a case and the view's tag matches it, a
   * new binding is built from the same component and view. If the tag is null or wrong, an
   * exception is thrown. If the layout id matches no case, the result is null. The view's tag is
   * the only check that the view really came from the layout id passed in.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View view,
      int layoutId) {
    // Case labels must be compile-time constants and no two may be equal, so each layout id
    // selects at most one branch. An id matching no label skips the whole switch and ends at the
    // null return at the bottom.
    switch(layoutId) {
        // Worked example: with the activity_about layout id, a view tagged
        // "layout/activity_about_0" yields an ActivityAboutBinding. A view tagged
        // "layout/activity_about_1", or one tagged for any other layout, throws below.
        case com.lorrirex.renaultiov.R.layout.activity_about: {
          // getTag returns a plain Object, so the tag can be of any type. A null view would
          // already throw NullPointerException here, before either check runs.
          Object tag = view.getTag();
          // A missing tag gets a RuntimeException, while a present but wrong tag gets an
          // IllegalArgumentException. Callers can tell the two failures apart only by exception
          // type and message.
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          // equals is called on the literal rather than on tag. A tag of another type, such as an
          // Integer, therefore just compares false and reaches the IllegalArgumentException
          // instead of causing a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // Nothing is cached. Every successful call constructs a fresh binding around the view
            // it was given, and the component is passed through as received, even if null.
            return new com.lorrirex.renaultiov.databinding.ActivityAboutBinding(bindingComponent, view);
          }
          // String concatenation calls toString on the tag, so the message shows exactly what was
          // set on the view. For example, tag "x" gives "The tag for activity_about is invalid.
          // Received: x".
          throw new java.lang.IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Only "layout/activity_account_safe_0" gives ActivityAccountSafeBinding. A correctly
        // tagged view from a different layout still fails here, because the tag must belong to the
        // layout id passed in, not just to some known layout.
        case com.lorrirex.renaultiov.R.layout.activity_account_safe: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityAccountSafeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        // The comparison is exact. For activity_add_march, a tag with a trailing space,
        // "layout/activity_add_march_0 ", fails equals and throws an IllegalArgumentException
        // naming activity_add_march.
        case com.lorrirex.renaultiov.R.layout.activity_add_march: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_march_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityAddMarchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_add_march is invalid. Received: " + tag);
        }
        // The accepted tag spells "arrived", while the activity_safe_arrival_remind case expects
        // "arrival". A view from one layout passed with the other's id is rejected, and
        // ActivityAddSafeArrivedRemindBinding is built only on the exact match.
        case com.lorrirex.renaultiov.R.layout.activity_add_safe_arrived_remind: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_add_safe_arrived_remind_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityAddSafeArrivedRemindBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_add_safe_arrived_remind is invalid. Received: " + tag);
        }
        // equals compares whole strings and never matches a prefix. A view tagged
        // "layout/activity_bind_car_explain_0" is rejected here, and only
        // "layout/activity_bind_car_0" yields ActivityBindCarBinding.
        case com.lorrirex.renaultiov.R.layout.activity_bind_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_bind_car_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityBindCarBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
        }
        // This is the mirror of the activity_bind_car case. Given tag
        // "layout/activity_bind_car_0", this branch throws with the message "The tag for
        // activity_bind_car_explain is invalid. Received: layout/activity_bind_car_0".
        case com.lorrirex.renaultiov.R.layout.activity_bind_car_explain: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_bind_car_explain_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityBindCarExplainBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_bind_car_explain is invalid. Received: " + tag);
        }
        // ActivityBindSuccessBinding is built only for "layout/activity_bind_success_0". A view
        // tagged for activity_unbind_success, sent with this id, differs in its leading letters
        // and throws.
        case com.lorrirex.renaultiov.R.layout.activity_bind_success: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_bind_success_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityBindSuccessBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_bind_success is invalid. Received: " + tag);
        }
        // This branch is for the screen layout, ActivityCarCheckHistoryBinding. The row layout
        // item_car_check_history has its own branch, so a row view passed with this id is rejected
        // with an IllegalArgumentException.
        case com.lorrirex.renaultiov.R.layout.activity_car_check_history: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_car_check_history_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityCarCheckHistoryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_car_check_history is invalid. Received: " + tag);
        }
        // An untagged root for activity_car_insurance_list fails at the null check with a
        // RuntimeException, before the string is compared. "layout/activity_car_insurance_list_0"
        // gives ActivityCarInsuranceListBinding.
        case com.lorrirex.renaultiov.R.layout.activity_car_insurance_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_car_insurance_list_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityCarInsuranceListBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_car_insurance_list is invalid. Received: " + tag);
        }
        // activity_car_manager yields ActivityCarManagerBinding. The item_car_manager and
        // item_car_manager_foot layouts each have their own branch and tag, so none of the three
        // tags is accepted by another branch.
        case com.lorrirex.renaultiov.R.layout.activity_car_manager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_car_manager_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityCarManagerBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_car_manager is invalid. Received: " + tag);
        }
        // The layout id has already picked the branch; the tag only confirms it.
        // "layout/activity_car_number_0" returns ActivityCarNumberBinding, and any other non-null
        // tag ends the call with an IllegalArgumentException.
        case com.lorrirex.renaultiov.R.layout.activity_car_number: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_car_number_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityCarNumberBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_car_number is invalid. Received: " + tag);
        }
        // The word order in the tag matters. "layout/activity_custom_car_insurance_0" is accepted
        // for ActivityCustomCarInsuranceBinding, while the car insurance list tag or either
        // item_car_insurance tag is rejected here.
        case com.lorrirex.renaultiov.R.layout.activity_custom_car_insurance: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_custom_car_insurance_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityCustomCarInsuranceBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_custom_car_insurance is invalid. Received: " + tag);
        }
        // activity_diagnose_synthetical and fragment_home_synthetical share a word but not a tag.
        // Only "layout/activity_diagnose_synthetical_0" leads to
        // ActivityDiagnoseSyntheticalBinding.
        case com.lorrirex.renaultiov.R.layout.activity_diagnose_synthetical: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_diagnose_synthetical_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityDiagnoseSyntheticalBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_diagnose_synthetical is invalid. Received: " + tag);
        }
        // For activity_edit_nickname, any tag other than "layout/activity_edit_nickname_0" throws,
        // whatever its type. ActivityEditNicknameBinding is created only on the exact match.
        case com.lorrirex.renaultiov.R.layout.activity_edit_nickname: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_edit_nickname_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityEditNicknameBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
        }
        // Three related layouts, activity_emergency_contact, activity_get_emergency_contact and
        // item_emergency_contact, each accept only their own tag. This branch builds
        // ActivityEmergencyContactBinding.
        case com.lorrirex.renaultiov.R.layout.activity_emergency_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_emergency_contact_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityEmergencyContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
        }
        // activity_forget_psw accepts "layout/activity_forget_psw_0" and builds
        // ActivityForgetPswBinding. The modify and register password layouts carry different tags
        // and fail here.
        case com.lorrirex.renaultiov.R.layout.activity_forget_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_forget_psw_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityForgetPswBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_forget_psw is invalid. Received: " + tag);
        }
        // The tag here begins "layout/activity_get_", so a view tagged
        // "layout/activity_emergency_contact_0" is rejected even though that string ends the same
        // way. The match gives ActivityGetEmergencyContactBinding.
        case com.lorrirex.renaultiov.R.layout.activity_get_emergency_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_get_emergency_contact_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityGetEmergencyContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_get_emergency_contact is invalid. Received: " + tag);
        }
        // The accepted tag spells "getcar" as one word, "layout/activity_getcar_code_0". A tag
        // written "get_car" fails and throws, and the match yields ActivityGetcarCodeBinding.
        case com.lorrirex.renaultiov.R.layout.activity_getcar_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_getcar_code_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityGetcarCodeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_getcar_code is invalid. Received: " + tag);
        }
        // activity_head_portrait returns ActivityHeadPortraitBinding for its exact tag. A null tag
        // throws RuntimeException("view must have a tag") before the comparison.
        case com.lorrirex.renaultiov.R.layout.activity_head_portrait: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_head_portrait_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityHeadPortraitBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_head_portrait is invalid. Received: " + tag);
        }
        // History screen for march entries: only "layout/activity_history_march_0" is accepted.
        // The add, manager and updata march layouts each need their own tag and fail here.
        case com.lorrirex.renaultiov.R.layout.activity_history_march: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_history_march_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityHistoryMarchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_history_march is invalid. Received: " + tag);
        }
        // "layout/activity_home_and_company_0" builds ActivityHomeAndCompanyBinding. Any mismatch
        // produces a message naming activity_home_and_company and echoing the received tag.
        case com.lorrirex.renaultiov.R.layout.activity_home_and_company: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_home_and_company_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityHomeAndCompanyBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_home_and_company is invalid. Received: " + tag);
        }
        // activity_login accepts only "layout/activity_login_0". The two car machine login
        // layouts, whose tags start the same way, are rejected here because the comparison is
        // whole-string.
        case com.lorrirex.renaultiov.R.layout.activity_login: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityLoginBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // This is the longest tag in the switch,
        // "layout/activity_login_car_machine_by_input_code_0", and it must match character for
        // character to build ActivityLoginCarMachineByInputCodeBinding.
        case com.lorrirex.renaultiov.R.layout.activity_login_car_machine_by_input_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_car_machine_by_input_code_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityLoginCarMachineByInputCodeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_login_car_machine_by_input_code is invalid. Received: " + tag);
        }
        // The by_scan variant differs from by_input_code only in its last words. Swapping the two
        // views or ids throws IllegalArgumentException instead of building the wrong binding.
        case com.lorrirex.renaultiov.R.layout.activity_login_car_machine_by_scan: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_login_car_machine_by_scan_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityLoginCarMachineByScanBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_login_car_machine_by_scan is invalid. Received: " + tag);
        }
        // activity_main yields ActivityMainBinding for "layout/activity_main_0". The same tag
        // string maps back to this layout id in getLayoutId.
        case com.lorrirex.renaultiov.R.layout.activity_main: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_main_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMainBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The shortest maintenance tag is "layout/activity_maintenance_0". Longer ones such as
        // "layout/activity_maintenance_order_0" do not pass here even though they start with the
        // same text.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenanceBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
        }
        // The tag has no underscore before "4s": "layout/activity_maintenance4s_0". The
        // item_maintenance_4s layout writes "_4s", so the two spellings are never interchangeable.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance4s: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance4s_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenance4sBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance4s is invalid. Received: " + tag);
        }
        // activity_maintenance_history_order maps to ActivityMaintenanceHistoryOrderBinding. Its
        // row layout, item_order_history, is a separate branch with a different tag.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance_history_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance_history_order_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenanceHistoryOrderBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance_history_order is invalid. Received: " + tag);
        }
        // "layout/activity_maintenance_location_0" builds ActivityMaintenanceLocationBinding. The
        // grilview variant and item_maintenance_location each have their own branch.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance_location_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenanceLocationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance_location is invalid. Received: " + tag);
        }
        // The accepted tag uses the spelling "grilview" exactly as written,
        // "layout/activity_maintenance_location_grilview_0". Any other spelling throws, and the
        // match builds ActivityMaintenanceLocationGrilviewBinding.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance_location_grilview: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance_location_grilview_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenanceLocationGrilviewBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance_location_grilview is invalid. Received: " + tag);
        }
        // activity_maintenance_order accepts only its own tag and yields
        // ActivityMaintenanceOrderBinding. The order detail and order result layouts fail here.
        case com.lorrirex.renaultiov.R.layout.activity_maintenance_order: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_maintenance_order_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMaintenanceOrderBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_maintenance_order is invalid. Received: " + tag);
        }
        // Manager screen for march entries: "layout/activity_manager_march_0" gives
        // ActivityManagerMarchBinding, and a wrong tag produces a message naming
        // activity_manager_march.
        case com.lorrirex.renaultiov.R.layout.activity_manager_march: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_manager_march_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityManagerMarchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_manager_march is invalid. Received: " + tag);
        }
        // activity_map_select_address and activity_select_address differ by the "map_" part. Each
        // branch accepts only its own tag, and this one returns ActivityMapSelectAddressBinding.
        case com.lorrirex.renaultiov.R.layout.activity_map_select_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_map_select_address_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMapSelectAddressBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_map_select_address is invalid. Received: " + tag);
        }
        // The screen activity_message_center and the row item_message_center carry different tags.
        // A row view passed with this id throws rather than building ActivityMessageCenterBinding.
        case com.lorrirex.renaultiov.R.layout.activity_message_center: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_center_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMessageCenterBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        // "layout/activity_message_list_0" yields ActivityMessageListBinding. Rows from
        // item_message are bound through their own branch and are rejected here.
        case com.lorrirex.renaultiov.R.layout.activity_message_list: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_message_list_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMessageListBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        // activity_modify_phone accepts "layout/activity_modify_phone_0". The tag of the _next
        // layout has extra text and fails equals, so each step of the flow needs its own layout
        // id.
        case com.lorrirex.renaultiov.R.layout.activity_modify_phone: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_phone_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityModifyPhoneBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        // Second phone step: only "layout/activity_modify_phone_next_0" builds
        // ActivityModifyPhoneNextBinding. A null tag gets the RuntimeException first.
        case com.lorrirex.renaultiov.R.layout.activity_modify_phone_next: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_phone_next_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityModifyPhoneNextBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_modify_phone_next is invalid. Received: " + tag);
        }
        // activity_modify_psw returns ActivityModifyPswBinding for its exact tag. A view tagged
        // for activity_forget_psw or activity_register_psw throws with this layout's name in the
        // message.
        case com.lorrirex.renaultiov.R.layout.activity_modify_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_psw_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityModifyPswBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_modify_psw is invalid. Received: " + tag);
        }
        // "layout/activity_modify_secure_code_0" is the only accepted tag.
        // activity_security_code_setting and dialog_security_code are separate branches with their
        // own strings.
        case com.lorrirex.renaultiov.R.layout.activity_modify_secure_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_modify_secure_code_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityModifySecureCodeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_modify_secure_code is invalid. Received: " + tag);
        }
        // activity_my_collect maps to ActivityMyCollectBinding. The fragment_collect layout
        // carries a different tag and cannot be bound through this id.
        case com.lorrirex.renaultiov.R.layout.activity_my_collect: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_my_collect_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityMyCollectBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
        }
        // The activity and fragment navigation layouts share a word but not a tag. Only
        // "layout/activity_navigation_0" builds ActivityNavigationBinding here.
        case com.lorrirex.renaultiov.R.layout.activity_navigation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_navigation_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityNavigationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        // activity_need_help accepts its exact tag and builds ActivityNeedHelpBinding. Like every
        // branch, it either returns a binding or throws, so it never falls through to the null
        // return.
        case com.lorrirex.renaultiov.R.layout.activity_need_help: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_need_help_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityNeedHelpBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_need_help is invalid. Received: " + tag);
        }
        // The screen activity_offence_query and its row layout item_offence_query are bound
        // separately. This branch accepts only "layout/activity_offence_query_0".
        case com.lorrirex.renaultiov.R.layout.activity_offence_query: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_offence_query_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityOffenceQueryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_offence_query is invalid. Received: " + tag);
        }
        // "layout/activity_order_detail_0" yields ActivityOrderDetailBinding. Any other tag ends
        // the call with an IllegalArgumentException that names activity_order_detail.
        case com.lorrirex.renaultiov.R.layout.activity_order_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityOrderDetailBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        // activity_order_maintenance_result builds ActivityOrderMaintenanceResultBinding only on
        // an exact tag match. Despite the similar words, the maintenance order layouts are
        // rejected here.
        case com.lorrirex.renaultiov.R.layout.activity_order_maintenance_result: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_maintenance_result_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityOrderMaintenanceResultBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_order_maintenance_result is invalid. Received: " + tag);
        }
        // Time choice screen: "layout/activity_order_time_choose_0" is required. Rows from
        // item_maintenance_time have their own branch and fail here.
        case com.lorrirex.renaultiov.R.layout.activity_order_time_choose: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_order_time_choose_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityOrderTimeChooseBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_order_time_choose is invalid. Received: " + tag);
        }
        // activity_personal_center returns ActivityPersonalCenterBinding. The comparison is
        // case-sensitive, so "Layout/..." with a capital letter would throw.
        case com.lorrirex.renaultiov.R.layout.activity_personal_center: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_personal_center_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityPersonalCenterBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_personal_center is invalid. Received: " + tag);
        }
        // The plain register layout accepts only "layout/activity_register_0". The _psw and
        // _success tags start with the same text and are still rejected, because equals needs the
        // whole string.
        case com.lorrirex.renaultiov.R.layout.activity_register: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRegisterBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // "layout/activity_register_psw_0" builds ActivityRegisterPswBinding, the password step of
        // registration in this set of bindings.
        case com.lorrirex.renaultiov.R.layout.activity_register_psw: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_psw_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRegisterPswBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_register_psw is invalid. Received: " + tag);
        }
        // activity_register_success yields ActivityRegisterSuccessBinding for its exact tag. A
        // wrong tag yields a message naming activity_register_success.
        case com.lorrirex.renaultiov.R.layout.activity_register_success: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_register_success_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRegisterSuccessBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_register_success is invalid. Received: " + tag);
        }
        // activity_relieve_real_name builds ActivityRelieveRealNameBinding. The
        // activity_un_bind_real layout has a different tag and is not accepted here.
        case com.lorrirex.renaultiov.R.layout.activity_relieve_real_name: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_relieve_real_name_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRelieveRealNameBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_relieve_real_name is invalid. Received: " + tag);
        }
        // The tag is written "remindtime" with no separator, "layout/activity_remindtime_0". A tag
        // spelled "remind_time" throws, and the match builds ActivityRemindtimeBinding.
        case com.lorrirex.renaultiov.R.layout.activity_remindtime: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_remindtime_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRemindtimeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_remindtime is invalid. Received: " + tag);
        }
        // Both activity_rttraffic_webview and activity_webview end in "webview", but this branch
        // accepts only "layout/activity_rttraffic_webview_0" and builds
        // ActivityRttrafficWebviewBinding.
        case com.lorrirex.renaultiov.R.layout.activity_rttraffic_webview: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_rttraffic_webview_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityRttrafficWebviewBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_rttraffic_webview is invalid. Received: " + tag);
        }
        // This tag uses "arrival" and the add screen's tag uses "arrived", so the two are kept
        // apart. The match returns ActivitySafeArrivalRemindBinding.
        case com.lorrirex.renaultiov.R.layout.activity_safe_arrival_remind: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_safe_arrival_remind_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySafeArrivalRemindBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_safe_arrival_remind is invalid. Received: " + tag);
        }
        // Worked example: with the activity_scan id and tag "layout/activity_scan_fail_0", equals
        // fails and the message reads "The tag for activity_scan is invalid. Received:
        // layout/activity_scan_fail_0".
        case com.lorrirex.renaultiov.R.layout.activity_scan: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_scan_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityScanBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        // activity_scan_fail accepts only its own tag and yields ActivityScanFailBinding. The
        // shorter activity_scan tag is rejected here.
        case com.lorrirex.renaultiov.R.layout.activity_scan_fail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_scan_fail_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityScanFailBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_scan_fail is invalid. Received: " + tag);
        }
        // "layout/activity_security_code_setting_0" builds ActivitySecurityCodeSettingBinding. The
        // modify screen and the dialog with "security_code" in their names use other tags.
        case com.lorrirex.renaultiov.R.layout.activity_security_code_setting: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_security_code_setting_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySecurityCodeSettingBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_security_code_setting is invalid. Received: " + tag);
        }
        // activity_select_address returns ActivitySelectAddressBinding. The map-based address
        // screen differs by the "map_" part and fails this comparison.
        case com.lorrirex.renaultiov.R.layout.activity_select_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_select_address_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySelectAddressBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
        }
        // activity_setting requires "layout/activity_setting_0" exactly. A tag built for a plural
        // "settings" would not match and would throw.
        case com.lorrirex.renaultiov.R.layout.activity_setting: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySettingBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // activity_show_vin yields ActivityShowVinBinding. A missing tag is reported as "view must
        // have a tag", whatever the layout.
        case com.lorrirex.renaultiov.R.layout.activity_show_vin: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_show_vin_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityShowVinBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_show_vin is invalid. Received: " + tag);
        }
        // "layout/activity_sketch_map_0" builds ActivitySketchMapBinding. Any other string, or an
        // object whose equals never gets called, ends in IllegalArgumentException.
        case com.lorrirex.renaultiov.R.layout.activity_sketch_map: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_sketch_map_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySketchMapBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_sketch_map is invalid. Received: " + tag);
        }
        // activity_start maps to ActivityStartBinding. Its tag also appears in getLayoutId, so
        // looking up the tag and then binding the view round-trips to this branch.
        case com.lorrirex.renaultiov.R.layout.activity_start: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_start_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityStartBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // activity_store_detail accepts only its exact tag and builds ActivityStoreDetailBinding.
        // The store rows from item_maintenance_4s are bound elsewhere.
        case com.lorrirex.renaultiov.R.layout.activity_store_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_store_detail_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityStoreDetailBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
        }
        // "layout/activity_submit_certificate_success_0" builds
        // ActivitySubmitCertificateSuccessBinding. A mismatch names
        // activity_submit_certificate_success in the exception.
        case com.lorrirex.renaultiov.R.layout.activity_submit_certificate_success: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_submit_certificate_success_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivitySubmitCertificateSuccessBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_submit_certificate_success is invalid. Received: " + tag);
        }
        // activity_take_photo returns ActivityTakePhotoBinding. As in every branch, the view is
        // passed straight to the binding's constructor after the tag check, with no other checks.
        case com.lorrirex.renaultiov.R.layout.activity_take_photo: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_take_photo_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityTakePhotoBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_take_photo is invalid. Received: " + tag);
        }
        // The activity and fragment track layouts use different tags. This branch accepts
        // "layout/activity_track_0" and rejects "layout/fragment_track_0".
        case com.lorrirex.renaultiov.R.layout.activity_track: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_track_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityTrackBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_track is invalid. Received: " + tag);
        }
        // The tag spells "un_bind" with an underscore, "layout/activity_un_bind_real_0". The
        // activity_unbind_car and activity_unbind_success tags write "unbind" and do not match
        // here.
        case com.lorrirex.renaultiov.R.layout.activity_un_bind_real: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_un_bind_real_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityUnBindRealBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_un_bind_real is invalid. Received: " + tag);
        }
        // activity_unbind_car accepts "layout/activity_unbind_car_0" and builds
        // ActivityUnbindCarBinding. The underscored un_bind form belongs to a different layout.
        case com.lorrirex.renaultiov.R.layout.activity_unbind_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_unbind_car_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityUnbindCarBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_unbind_car is invalid. Received: " + tag);
        }
        // activity_unbind_success builds ActivityUnbindSuccessBinding. The bind_success tag lacks
        // the "un" and throws here.
        case com.lorrirex.renaultiov.R.layout.activity_unbind_success: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_unbind_success_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityUnbindSuccessBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_unbind_success is invalid. Received: " + tag);
        }
        // The accepted tag uses the spelling "updata" exactly as written,
        // "layout/activity_updata_march_0". Only that string builds ActivityUpdataMarchBinding.
        case com.lorrirex.renaultiov.R.layout.activity_updata_march: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_updata_march_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityUpdataMarchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_updata_march is invalid. Received: " + tag);
        }
        // activity_user_agreement yields ActivityUserAgreementBinding for its exact tag. A wrong
        // tag's text is echoed in the failure message.
        case com.lorrirex.renaultiov.R.layout.activity_user_agreement: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityUserAgreementBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        // "layout/activity_verify_information_0" builds ActivityVerifyInformationBinding. A null
        // tag fails first with the RuntimeException.
        case com.lorrirex.renaultiov.R.layout.activity_verify_information: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_verify_information_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityVerifyInformationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_verify_information is invalid. Received: " + tag);
        }
        // activity_webview accepts only "layout/activity_webview_0". The rttraffic webview tag
        // ends with the same letters but is a different string and throws here.
        case com.lorrirex.renaultiov.R.layout.activity_webview: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/activity_webview_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ActivityWebviewBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same tag rule as activities.
        // "layout/dialog_fingerprint_identify_0" gives DialogFingerprintIdentifyBinding.
        case com.lorrirex.renaultiov.R.layout.dialog_fingerprint_identify: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/dialog_fingerprint_identify_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.DialogFingerprintIdentifyBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_fingerprint_identify is invalid. Received: " + tag);
        }
        // dialog_home_ad builds DialogHomeAdBinding. The tag prefix is "layout/dialog_", so a view
        // tagged as an activity layout is rejected.
        case com.lorrirex.renaultiov.R.layout.dialog_home_ad: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/dialog_home_ad_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.DialogHomeAdBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_home_ad is invalid. Received: " + tag);
        }
        // Fragment layouts are checked the same way. fragment_car_location accepts only
        // "layout/fragment_car_location_0" and returns FragmentCarLocationBinding.
        case com.lorrirex.renaultiov.R.layout.fragment_car_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_car_location_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentCarLocationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_car_location is invalid. Received: " + tag);
        }
        // fragment_charge_station accepts its own tag only. The _detail layout's longer tag fails
        // equals here, and the match builds FragmentChargeStationBinding.
        case com.lorrirex.renaultiov.R.layout.fragment_charge_station: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_charge_station_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentChargeStationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_charge_station is invalid. Received: " + tag);
        }
        // "layout/fragment_charge_station_detail_0" builds FragmentChargeStationDetailBinding. A
        // view tagged for the parent charge station layout is rejected.
        case com.lorrirex.renaultiov.R.layout.fragment_charge_station_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_charge_station_detail_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentChargeStationDetailBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_charge_station_detail is invalid. Received: " + tag);
        }
        // fragment_collect yields FragmentCollectBinding. The activity_my_collect tag is a
        // different string and throws if passed with this id.
        case com.lorrirex.renaultiov.R.layout.fragment_collect: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_collect_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentCollectBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        // fragment_destination requires "layout/fragment_destination_0". A mismatch names
        // fragment_destination in the exception message.
        case com.lorrirex.renaultiov.R.layout.fragment_destination: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_destination_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentDestinationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_destination is invalid. Received: " + tag);
        }
        // "layout/fragment_fence_0" builds FragmentFenceBinding. As elsewhere, a tag object of a
        // non-String type fails equals rather than the cast.
        case com.lorrirex.renaultiov.R.layout.fragment_fence: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_fence_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentFenceBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_fence is invalid. Received: " + tag);
        }
        // The tag is "layout/fragment_home_pm_0". The other home fragment,
        // fragment_home_synthetical, has a separate branch and is rejected here.
        case com.lorrirex.renaultiov.R.layout.fragment_home_pm: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_pm_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentHomePmBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_home_pm is invalid. Received: " + tag);
        }
        // fragment_home_synthetical builds FragmentHomeSyntheticalBinding. The
        // activity_diagnose_synthetical tag does not match despite the shared word.
        case com.lorrirex.renaultiov.R.layout.fragment_home_synthetical: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_home_synthetical_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentHomeSyntheticalBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_home_synthetical is invalid. Received: " + tag);
        }
        // Three location fragments differ in their tags: fragment_location,
        // fragment_location_search and fragment_my_location. This branch accepts only
        // "layout/fragment_location_0".
        case com.lorrirex.renaultiov.R.layout.fragment_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_location_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentLocationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
        }
        // fragment_location_search accepts its exact tag and builds FragmentLocationSearchBinding.
        // The shorter fragment_location tag throws here.
        case com.lorrirex.renaultiov.R.layout.fragment_location_search: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_location_search_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentLocationSearchBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
        }
        // "layout/fragment_mine_0" yields FragmentMineBinding. Any other non-null tag ends in
        // IllegalArgumentException.
        case com.lorrirex.renaultiov.R.layout.fragment_mine: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentMineBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // fragment_my_location builds FragmentMyLocationBinding. The "my_" part makes its tag
        // different from fragment_location's.
        case com.lorrirex.renaultiov.R.layout.fragment_my_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_my_location_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentMyLocationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_my_location is invalid. Received: " + tag);
        }
        // fragment_navigation accepts "layout/fragment_navigation_0". The activity_navigation tag
        // starts differently and is rejected.
        case com.lorrirex.renaultiov.R.layout.fragment_navigation: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_navigation_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentNavigationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
        }
        // fragment_search_nearby yields FragmentSearchNearbyBinding. The _detail variant's longer
        // tag fails the whole-string comparison here.
        case com.lorrirex.renaultiov.R.layout.fragment_search_nearby: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_search_nearby_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentSearchNearbyBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_search_nearby is invalid. Received: " + tag);
        }
        // "layout/fragment_search_nearby_detail_0" builds FragmentSearchNearbyDetailBinding. The
        // shorter fragment_search_nearby tag throws here.
        case com.lorrirex.renaultiov.R.layout.fragment_search_nearby_detail: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_search_nearby_detail_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentSearchNearbyDetailBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_search_nearby_detail is invalid. Received: " + tag);
        }
        // fragment_service maps to FragmentServiceBinding when the tag matches exactly. A null tag
        // throws the RuntimeException.
        case com.lorrirex.renaultiov.R.layout.fragment_service: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_service_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentServiceBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        // fragment_track accepts only "layout/fragment_track_0". The activity_track tag is a
        // different string, so each track layout needs its own id.
        case com.lorrirex.renaultiov.R.layout.fragment_track: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_track_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentTrackBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
        }
        // fragment_walk_to_car builds FragmentWalkToCarBinding. A mismatch produces a message
        // naming fragment_walk_to_car.
        case com.lorrirex.renaultiov.R.layout.fragment_walk_to_car: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/fragment_walk_to_car_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.FragmentWalkToCarBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for fragment_walk_to_car is invalid. Received: " + tag);
        }
        // List row layouts are checked the same way. item_car_insurance accepts
        // "layout/item_car_insurance_0", and the _type row's longer tag is rejected.
        case com.lorrirex.renaultiov.R.layout.item_car_insurance: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_car_insurance_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemCarInsuranceBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_car_insurance is invalid. Received: " + tag);
        }
        // "layout/item_car_insurance_type_0" builds ItemCarInsuranceTypeBinding. Each row view is
        // a separate call, and each call makes a new binding.
        case com.lorrirex.renaultiov.R.layout.item_car_insurance_type: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_car_insurance_type_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemCarInsuranceTypeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_car_insurance_type is invalid. Received: " + tag);
        }
        // item_car_manager yields ItemCarManagerBinding. The footer row's tag,
        // "layout/item_car_manager_foot_0", is longer and fails here.
        case com.lorrirex.renaultiov.R.layout.item_car_manager: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_car_manager_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemCarManagerBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_car_manager is invalid. Received: " + tag);
        }
        // The footer row for the car manager list needs "layout/item_car_manager_foot_0" and
        // builds ItemCarManagerFootBinding.
        case com.lorrirex.renaultiov.R.layout.item_car_manager_foot: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_car_manager_foot_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemCarManagerFootBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_car_manager_foot is invalid. Received: " + tag);
        }
        // The tag has an underscore before "4s": "layout/item_maintenance_4s_0". The
        // activity_maintenance4s form without it throws, and the match gives
        // ItemMaintenance4sBinding.
        case com.lorrirex.renaultiov.R.layout.item_maintenance_4s: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_maintenance_4s_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMaintenance4sBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_maintenance_4s is invalid. Received: " + tag);
        }
        // item_maintenance_location builds ItemMaintenanceLocationBinding. The activity screens
        // whose tags also contain "maintenance_location" are rejected here.
        case com.lorrirex.renaultiov.R.layout.item_maintenance_location: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_maintenance_location_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMaintenanceLocationBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_maintenance_location is invalid. Received: " + tag);
        }
        // "layout/item_maintenance_time_0" yields ItemMaintenanceTimeBinding. A null tag reaches
        // the RuntimeException first.
        case com.lorrirex.renaultiov.R.layout.item_maintenance_time: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_maintenance_time_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMaintenanceTimeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_maintenance_time is invalid. Received: " + tag);
        }
        // The accepted tag uses the spelling "maintenancing" exactly as written,
        // "layout/item_maintenancing_0". The match builds ItemMaintenancingBinding.
        case com.lorrirex.renaultiov.R.layout.item_maintenancing: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_maintenancing_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMaintenancingBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_maintenancing is invalid. Received: " + tag);
        }
        // item_message accepts only "layout/item_message_0". The item_message_center tag is longer
        // and fails equals here.
        case com.lorrirex.renaultiov.R.layout.item_message: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_message_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMessageBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // item_message_center builds ItemMessageCenterBinding. The activity_message_center tag
        // begins differently and is rejected.
        case com.lorrirex.renaultiov.R.layout.item_message_center: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_message_center_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMessageCenterBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
        }
        // The accepted tag uses the spelling "mrach" exactly as written,
        // "layout/item_mrach_address_0". A tag spelled "march" throws, and the match builds
        // ItemMrachAddressBinding.
        case com.lorrirex.renaultiov.R.layout.item_mrach_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_mrach_address_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemMrachAddressBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_mrach_address is invalid. Received: " + tag);
        }
        // item_offence_query yields ItemOffenceQueryBinding. The screen-level
        // activity_offence_query tag is rejected here.
        case com.lorrirex.renaultiov.R.layout.item_offence_query: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_offence_query_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemOffenceQueryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_offence_query is invalid. Received: " + tag);
        }
        // "layout/item_order_history_0" builds ItemOrderHistoryBinding. A mismatch names
        // item_order_history in the message.
        case com.lorrirex.renaultiov.R.layout.item_order_history: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_order_history_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemOrderHistoryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
        }
        // Case order has no effect on which branch runs, because a switch jumps straight to the
        // matching label. These cases placed after the item_ ones behave as they would anywhere
        // else. dialog_security_code accepts only its exact tag.
        case com.lorrirex.renaultiov.R.layout.dialog_security_code: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/dialog_security_code_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.DialogSecurityCodeBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_security_code is invalid. Received: " + tag);
        }
        // dialog_show builds DialogShowBinding for "layout/dialog_show_0". Any other tag throws.
        case com.lorrirex.renaultiov.R.layout.dialog_show: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/dialog_show_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.DialogShowBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for dialog_show is invalid. Received: " + tag);
        }
        // item_car_check_history yields ItemCarCheckHistoryBinding. The screen layout
        // activity_car_check_history has its own tag and is rejected here.
        case com.lorrirex.renaultiov.R.layout.item_car_check_history: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_car_check_history_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemCarCheckHistoryBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_car_check_history is invalid. Received: " + tag);
        }
        // "layout/item_contact_0" builds ItemContactBinding. The emergency contact row tags are
        // longer strings and do not match.
        case com.lorrirex.renaultiov.R.layout.item_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_contact_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        // item_emergency_contact accepts its exact tag. The item_get_emergency_contact tag differs
        // in its middle and throws here.
        case com.lorrirex.renaultiov.R.layout.item_emergency_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_emergency_contact_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemEmergencyContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_emergency_contact is invalid. Received: " + tag);
        }
        // "layout/item_get_emergency_contact_0" yields ItemGetEmergencyContactBinding. A mismatch
        // names item_get_emergency_contact.
        case com.lorrirex.renaultiov.R.layout.item_get_emergency_contact: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_get_emergency_contact_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemGetEmergencyContactBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_get_emergency_contact is invalid. Received: " + tag);
        }
        // item_history_address builds ItemHistoryAddressBinding for its exact tag. A null tag gets
        // the RuntimeException.
        case com.lorrirex.renaultiov.R.layout.item_history_address: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_history_address_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemHistoryAddressBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_history_address is invalid. Received: " + tag);
        }
        // item_safe_arrival_remind accepts "layout/item_safe_arrival_remind_0" and returns
        // ItemSafeArrivalRemindBinding. Like every branch above, it returns or throws and never
        // falls out of the switch.
        case com.lorrirex.renaultiov.R.layout.item_safe_arrival_remind: {
          Object tag = view.getTag();
          if (tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
          }
          if ("layout/item_safe_arrival_remind_0".equals(tag)) {
            return new com.lorrirex.renaultiov.databinding.ItemSafeArrivalRemindBinding(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_safe_arrival_remind is invalid. Received: " + tag);
        }
    }
    // Reached only when layoutId matches no case label, for example 0 or a layout with no binding
    // class here. Callers get null instead of an exception and must check for it.
    return null;
  }

  /**
   * The multi-view overload ignores all three arguments and returns null for every layout id. None
   * of the layouts above can be bound from an array of root views through this mapper.
   */
  @Override
  public android.databinding.ViewDataBinding getDataBinder(
      android.databinding.DataBindingComponent bindingComponent, android.view.View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse of getDataBinder: a tag string read from a view maps to the layout id whose branch
   * compares against that same string. For example, "layout/activity_login_0" gives the
   * activity_login id, and getDataBinder then accepts that view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String calls hashCode on it, so a null tag would throw NullPointerException.
    // This guard returns the same 0 used for unknown tags instead.
    if (tag == null) {
      return 0;
    }
    // Matching is exact and case-sensitive. A String switch dispatches on the hash and then checks
    // equals, so the order of entries does not matter, and a duplicate string would not compile.
    switch(tag) {
      // Worked example: "layout/activity_unbind_success_0" returns the activity_unbind_success id,
      // and passing that id with the same view to getDataBinder yields
      // ActivityUnbindSuccessBinding.
      case "layout/activity_unbind_success_0":
        return com.lorrirex.renaultiov.R.layout.activity_unbind_success;
      case "layout/activity_forget_psw_0":
        return com.lorrirex.renaultiov.R.layout.activity_forget_psw;
      case "layout/activity_add_march_0":
        return com.lorrirex.renaultiov.R.layout.activity_add_march;
      case "layout/activity_scan_fail_0":
        return com.lorrirex.renaultiov.R.layout.activity_scan_fail;
      case "layout/activity_rttraffic_webview_0":
        return com.lorrirex.renaultiov.R.layout.activity_rttraffic_webview;
      case "layout/activity_modify_secure_code_0":
        return com.lorrirex.renaultiov.R.layout.activity_modify_secure_code;
      case "layout/item_message_0":
        return com.lorrirex.renaultiov.R.layout.item_message;
      case "layout/fragment_destination_0":
        return com.lorrirex.renaultiov.R.layout.fragment_destination;
      case "layout/activity_my_collect_0":
        return com.lorrirex.renaultiov.R.layout.activity_my_collect;
      case "layout/activity_about_0":
        return com.lorrirex.renaultiov.R.layout.activity_about;
      case "layout/activity_history_march_0":
        return com.lorrirex.renaultiov.R.layout.activity_history_march;
      case "layout/activity_message_list_0":
        return com.lorrirex.renaultiov.R.layout.activity_message_list;
      case "layout/fragment_search_nearby_0":
        return com.lorrirex.renaultiov.R.layout.fragment_search_nearby;
      case "layout/activity_car_number_0":
        return com.lorrirex.renaultiov.R.layout.activity_car_number;
      case "layout/activity_account_safe_0":
        return com.lorrirex.renaultiov.R.layout.activity_account_safe;
      case "layout/activity_navigation_0":
        return com.lorrirex.renaultiov.R.layout.activity_navigation;
      case "layout/activity_track_0":
        return com.lorrirex.renaultiov.R.layout.activity_track;
      case "layout/fragment_location_0":
        return com.lorrirex.renaultiov.R.layout.fragment_location;
      case "layout/activity_unbind_car_0":
        return com.lorrirex.renaultiov.R.layout.activity_unbind_car;
      case "layout/activity_login_car_machine_by_input_code_0":
        return com.lorrirex.renaultiov.R.layout.activity_login_car_machine_by_input_code;
      case "layout/activity_maintenance_location_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance_location;
      case "layout/activity_select_address_0":
        return com.lorrirex.renaultiov.R.layout.activity_select_address;
      case "layout/fragment_service_0":
        return com.lorrirex.renaultiov.R.layout.fragment_service;
      case "layout/activity_login_car_machine_by_scan_0":
        return com.lorrirex.renaultiov.R.layout.activity_login_car_machine_by_scan;
      case "layout/item_history_address_0":
        return com.lorrirex.renaultiov.R.layout.item_history_address;
      case "layout/item_safe_arrival_remind_0":
        return com.lorrirex.renaultiov.R.layout.item_safe_arrival_remind;
      case "layout/dialog_fingerprint_identify_0":
        return com.lorrirex.renaultiov.R.layout.dialog_fingerprint_identify;
      case "layout/activity_setting_0":
        return com.lorrirex.renaultiov.R.layout.activity_setting;
      case "layout/item_maintenance_location_0":
        return com.lorrirex.renaultiov.R.layout.item_maintenance_location;
      case "layout/activity_edit_nickname_0":
        return com.lorrirex.renaultiov.R.layout.activity_edit_nickname;
      case "layout/item_order_history_0":
        return com.lorrirex.renaultiov.R.layout.item_order_history;
      case "layout/activity_relieve_real_name_0":
        return com.lorrirex.renaultiov.R.layout.activity_relieve_real_name;
      case "layout/item_car_insurance_type_0":
        return com.lorrirex.renaultiov.R.layout.item_car_insurance_type;
      case "layout/fragment_navigation_0":
        return com.lorrirex.renaultiov.R.layout.fragment_navigation;
      case "layout/activity_take_photo_0":
        return com.lorrirex.renaultiov.R.layout.activity_take_photo;
      case "layout/dialog_security_code_0":
        return com.lorrirex.renaultiov.R.layout.dialog_security_code;
      case "layout/activity_order_maintenance_result_0":
        return com.lorrirex.renaultiov.R.layout.activity_order_maintenance_result;
      case "layout/fragment_charge_station_0":
        return com.lorrirex.renaultiov.R.layout.fragment_charge_station;
      case "layout/fragment_mine_0":
        return com.lorrirex.renaultiov.R.layout.fragment_mine;
      case "layout/item_contact_0":
        return com.lorrirex.renaultiov.R.layout.item_contact;
      case "layout/activity_need_help_0":
        return com.lorrirex.renaultiov.R.layout.activity_need_help;
      case "layout/activity_get_emergency_contact_0":
        return com.lorrirex.renaultiov.R.layout.activity_get_emergency_contact;
      case "layout/activity_getcar_code_0":
        return com.lorrirex.renaultiov.R.layout.activity_getcar_code;
      case "layout/activity_security_code_setting_0":
        return com.lorrirex.renaultiov.R.layout.activity_security_code_setting;
      case "layout/activity_un_bind_real_0":
        return com.lorrirex.renaultiov.R.layout.activity_un_bind_real;
      case "layout/activity_maintenance_history_order_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance_history_order;
      case "layout/fragment_walk_to_car_0":
        return com.lorrirex.renaultiov.R.layout.fragment_walk_to_car;
      case "layout/activity_modify_phone_0":
        return com.lorrirex.renaultiov.R.layout.activity_modify_phone;
      case "layout/activity_personal_center_0":
        return com.lorrirex.renaultiov.R.layout.activity_personal_center;
      case "layout/item_maintenancing_0":
        return com.lorrirex.renaultiov.R.layout.item_maintenancing;
      case "layout/activity_remindtime_0":
        return com.lorrirex.renaultiov.R.layout.activity_remindtime;
      case "layout/activity_map_select_address_0":
        return com.lorrirex.renaultiov.R.layout.activity_map_select_address;
      case "layout/item_car_manager_foot_0":
        return com.lorrirex.renaultiov.R.layout.item_car_manager_foot;
      case "layout/activity_login_0":
        return com.lorrirex.renaultiov.R.layout.activity_login;
      case "layout/activity_manager_march_0":
        return com.lorrirex.renaultiov.R.layout.activity_manager_march;
      case "layout/activity_maintenance_order_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance_order;
      case "layout/activity_order_time_choose_0":
        return com.lorrirex.renaultiov.R.layout.activity_order_time_choose;
      // The key has no underscore before "4s". It is a different key from
      // "layout/item_maintenance_4s_0", so the two never map to each other's layout.
      case "layout/activity_maintenance4s_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance4s;
      case "layout/activity_modify_psw_0":
        return com.lorrirex.renaultiov.R.layout.activity_modify_psw;
      case "layout/activity_car_check_history_0":
        return com.lorrirex.renaultiov.R.layout.activity_car_check_history;
      case "layout/item_message_center_0":
        return com.lorrirex.renaultiov.R.layout.item_message_center;
      case "layout/activity_updata_march_0":
        return com.lorrirex.renaultiov.R.layout.activity_updata_march;
      case "layout/activity_diagnose_synthetical_0":
        return com.lorrirex.renaultiov.R.layout.activity_diagnose_synthetical;
      case "layout/activity_home_and_company_0":
        return com.lorrirex.renaultiov.R.layout.activity_home_and_company;
      case "layout/activity_bind_success_0":
        return com.lorrirex.renaultiov.R.layout.activity_bind_success;
      case "layout/activity_car_insurance_list_0":
        return com.lorrirex.renaultiov.R.layout.activity_car_insurance_list;
      case "layout/activity_head_portrait_0":
        return com.lorrirex.renaultiov.R.layout.activity_head_portrait;
      case "layout/activity_bind_car_explain_0":
        return com.lorrirex.renaultiov.R.layout.activity_bind_car_explain;
      case "layout/dialog_home_ad_0":
        return com.lorrirex.renaultiov.R.layout.dialog_home_ad;
      case "layout/activity_main_0":
        return com.lorrirex.renaultiov.R.layout.activity_main;
      case "layout/dialog_show_0":
        return com.lorrirex.renaultiov.R.layout.dialog_show;
      case "layout/fragment_collect_0":
        return com.lorrirex.renaultiov.R.layout.fragment_collect;
      case "layout/fragment_charge_station_detail_0":
        return com.lorrirex.renaultiov.R.layout.fragment_charge_station_detail;
      case "layout/activity_user_agreement_0":
        return com.lorrirex.renaultiov.R.layout.activity_user_agreement;
      case "layout/activity_add_safe_arrived_remind_0":
        return com.lorrirex.renaultiov.R.layout.activity_add_safe_arrived_remind;
      // Only the exact "layout/activity_scan_0" matches here. "layout/activity_scan_fail_0" has
      // its own entry because matching never uses prefixes.
      case "layout/activity_scan_0":
        return com.lorrirex.renaultiov.R.layout.activity_scan;
      case "layout/activity_car_manager_0":
        return com.lorrirex.renaultiov.R.layout.activity_car_manager;
      case "layout/item_mrach_address_0":
        return com.lorrirex.renaultiov.R.layout.item_mrach_address;
      case "layout/fragment_home_synthetical_0":
        return com.lorrirex.renaultiov.R.layout.fragment_home_synthetical;
      case "layout/fragment_car_location_0":
        return com.lorrirex.renaultiov.R.layout.fragment_car_location;
      case "layout/activity_verify_information_0":
        return com.lorrirex.renaultiov.R.layout.activity_verify_information;
      case "layout/item_get_emergency_contact_0":
        return com.lorrirex.renaultiov.R.layout.item_get_emergency_contact;
      case "layout/activity_show_vin_0":
        return com.lorrirex.renaultiov.R.layout.activity_show_vin;
      case "layout/fragment_home_pm_0":
        return com.lorrirex.renaultiov.R.layout.fragment_home_pm;
      case "layout/activity_bind_car_0":
        return com.lorrirex.renaultiov.R.layout.activity_bind_car;
      case "layout/item_maintenance_time_0":
        return com.lorrirex.renaultiov.R.layout.item_maintenance_time;
      case "layout/activity_modify_phone_next_0":
        return com.lorrirex.renaultiov.R.layout.activity_modify_phone_next;
      case "layout/activity_maintenance_location_grilview_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance_location_grilview;
      case "layout/item_car_check_history_0":
        return com.lorrirex.renaultiov.R.layout.item_car_check_history;
      case "layout/activity_submit_certificate_success_0":
        return com.lorrirex.renaultiov.R.layout.activity_submit_certificate_success;
      case "layout/activity_maintenance_0":
        return com.lorrirex.renaultiov.R.layout.activity_maintenance;
      case "layout/activity_emergency_contact_0":
        return com.lorrirex.renaultiov.R.layout.activity_emergency_contact;
      case "layout/activity_store_detail_0":
        return com.lorrirex.renaultiov.R.layout.activity_store_detail;
      // The key is written with "_4s", matching the item branch of getDataBinder rather than the
      // activity_maintenance4s spelling.
      case "layout/item_maintenance_4s_0":
        return com.lorrirex.renaultiov.R.layout.item_maintenance_4s;
      case "layout/item_offence_query_0":
        return com.lorrirex.renaultiov.R.layout.item_offence_query;
      case "layout/activity_webview_0":
        return com.lorrirex.renaultiov.R.layout.activity_webview;
      case "layout/activity_message_center_0":
        return com.lorrirex.renaultiov.R.layout.activity_message_center;
      case "layout/activity_safe_arrival_remind_0":
        return com.lorrirex.renaultiov.R.layout.activity_safe_arrival_remind;
      case "layout/fragment_my_location_0":
        return com.lorrirex.renaultiov.R.layout.fragment_my_location;
      case "layout/activity_offence_query_0":
        return com.lorrirex.renaultiov.R.layout.activity_offence_query;
      case "layout/fragment_search_nearby_detail_0":
        return com.lorrirex.renaultiov.R.layout.fragment_search_nearby_detail;
      case "layout/activity_order_detail_0":
        return com.lorrirex.renaultiov.R.layout.activity_order_detail;
      case "layout/item_car_insurance_0":
        return com.lorrirex.renaultiov.R.layout.item_car_insurance;
      case "layout/item_car_manager_0":
        return com.lorrirex.renaultiov.R.layout.item_car_manager;
      case "layout/activity_register_psw_0":
        return com.lorrirex.renaultiov.R.layout.activity_register_psw;
      case "layout/fragment_location_search_0":
        return com.lorrirex.renaultiov.R.layout.fragment_location_search;
      case "layout/activity_sketch_map_0":
        return com.lorrirex.renaultiov.R.layout.activity_sketch_map;
      case "layout/activity_start_0":
        return com.lorrirex.renaultiov.R.layout.activity_start;
      case "layout/fragment_track_0":
        return com.lorrirex.renaultiov.R.layout.fragment_track;
      case "layout/activity_register_success_0":
        return com.lorrirex.renaultiov.R.layout.activity_register_success;
      case "layout/activity_custom_car_insurance_0":
        return com.lorrirex.renaultiov.R.layout.activity_custom_car_insurance;
      case "layout/fragment_fence_0":
        return com.lorrirex.renaultiov.R.layout.fragment_fence;
      case "layout/item_emergency_contact_0":
        return com.lorrirex.renaultiov.R.layout.item_emergency_contact;
      case "layout/activity_register_0":
        return com.lorrirex.renaultiov.R.layout.activity_register;
      // Non-null tags with no entry, such as one ending in "_1" or lacking the "layout/" prefix,
      // leave the switch here and reach the return of 0.
      default:
        break;
    }
    // 0 means no layout was found. Android never assigns 0 as a resource id, so it cannot be
    // confused with a real layout.
    return 0;
  }

  /**
   * Uses localId directly as an index into sKeys. For example, 0 gives "_all", 21 gives "name" and
   * 30 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Both bounds are checked, so negative ids and ids of 31 or more return null instead of
    // raising ArrayIndexOutOfBoundsException.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      String tmpVal = InnerBrLookup.sKeys[localId];
      return tmpVal ;
    }
    // null is returned only for an id outside the table; no entry of sKeys itself is null.
    return null;
  }

  /**
   * Keeps the name table in a nested class. Under Java's class initialisation rules, the array is
   * built on the first access to sKeys, which is the first in-range check in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Position i holds the name for id i. The 31 entries run from index 0 to 30, and after "_all"
     * the names are in ascending string order. Inserting a name in the middle changes what every
     * later index returns.
     */
    static String[] sKeys = new String[]{
      "_all",
        "adapter",
        "bean",
        "category",
        "contactId",
        "contactListItemBean",
        "contactName",
        "contactTel",
        "emergencyContactItemBean",
        "emergencyContactMode",
        "enableDiscountsVisible",
        "enableItemCategoryVisible",
        "getEmergencyContactModel",
        "illegalQueryItemViewModel",
        "imageUrl",
        "isEdit",
        "itemCategoryName",
        "maintenance4sStoreAdapter",
        "maintenance4sStoreModel",
        "maintenanceOrderHistoryModel",
        "maintenancingOrderModel",
        "name",
        "number",
        "showDeleteBtn",
        "sortLetters",
        "storeDistance",
        "storeImage",
        "storeLocation",
        "storeName",
        "storePhone",
        "viewModel"      };
  }
}
