/*
 * Holds the integer ids that bindings use to name their variables and observable properties. A
 * binding's setVariable compares an incoming id against these, and notifyPropertyChanged is called
 * with the same number. The two bindings here accept only 30 in setVariable and report a new view
 * model with notifyPropertyChanged(30). Id 0 is the value passed when every property has changed.
 */
package com.lorrirex.renaultiov;

/**
 * Ids of the binding variables and bindable properties, in the order of DataBinderMapperImpl's
 * table (0 = every property).
 */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int bean = 2;
    public static final int category = 3;
    public static final int contactId = 4;
    public static final int contactListItemBean = 5;
    public static final int contactName = 6;
    public static final int contactTel = 7;
    public static final int emergencyContactItemBean = 8;
    public static final int emergencyContactMode = 9;
    public static final int enableDiscountsVisible = 10;
    public static final int enableItemCategoryVisible = 11;
    public static final int getEmergencyContactModel = 12;
    public static final int illegalQueryItemViewModel = 13;
    public static final int imageUrl = 14;
    public static final int isEdit = 15;
    public static final int itemCategoryName = 16;
    public static final int maintenance4sStoreAdapter = 17;
    public static final int maintenance4sStoreModel = 18;
    public static final int maintenanceOrderHistoryModel = 19;
    public static final int maintenancingOrderModel = 20;
    public static final int name = 21;
    public static final int number = 22;
    public static final int showDeleteBtn = 23;
    public static final int sortLetters = 24;
    public static final int storeDistance = 25;
    public static final int storeImage = 26;
    public static final int storeLocation = 27;
    public static final int storeName = 28;
    public static final int storePhone = 29;
    /**
     * Both bindings here compare against the literal 30, so changing this value alone leaves their
     * checks on the old number.
     */
    public static final int viewModel = 30;
}
