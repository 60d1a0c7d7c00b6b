/*
 * Keeps a group of bills in the SavedStateHandle as a LinkedHashMap keyed by bill id, so the group
 * keeps insertion order. It forwards inquiry, save, edit, delete and history calls to a
 * BillRepository and a ServicesRepositoryOld created per instance. Group changes read the stored
 * map, change it in place and set it back under the same key, which is what makes
 * getGroupBillsLiveData observers see the change.
 */
package com.briritia.app.ui.viewmodel_old;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.briritia.app.data.model.Bill;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.BillRepository;
import com.briritia.app.data.remote.bill.request.BillInquiryRequest;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.services_old.ServicesRepositoryOld;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillViewModel extends ViewModel {
    private final static String GROUP_BILLS_KEY = "GroupBills";

    private final SavedStateHandle mState;
    private final BillRepository billRepository;
    private final ServicesRepositoryOld servicesRepositoryOld;

    public BillViewModel(SavedStateHandle savedStateHandle) {
        mState = savedStateHandle;
        billRepository = new BillRepository();
        // A new instance keeps any restored bills and otherwise starts with an empty map, so the
        // unchecked casts below find a map rather than null unless replaceGroupBills is given null.
        Map<String, Bill> restoredBills = savedStateHandle.get(GROUP_BILLS_KEY);
        if (restoredBills == null) {
            savedStateHandle.set(GROUP_BILLS_KEY, new LinkedHashMap<>());
        } else if (!(restoredBills instanceof LinkedHashMap)) {
            savedStateHandle.set(GROUP_BILLS_KEY, new LinkedHashMap<>(restoredBills));
        }
        servicesRepositoryOld = new ServicesRepositoryOld();
    }

    public void addGroupBill(Bill bill) {
        // The bill joins the bills already in the group; one with the same bill id is replaced.
        var groupBills = (LinkedHashMap<String, Bill>) mState.get(GROUP_BILLS_KEY);
        groupBills.put(bill.getBillId(), bill);
        // Changing the map alone does not notify observers; setting the same instance back does.
        mState.set(GROUP_BILLS_KEY, groupBills);
    }

    /**
     * Returns the stored instance itself, so editing it directly skips set and leaves observers
     * unnotified.
     */
    public LinkedHashMap<String, Bill> getGroupBills() {
        return (LinkedHashMap<String, Bill>) mState.get(GROUP_BILLS_KEY);
    }

    public LiveData<LinkedHashMap<String, Bill>> getGroupBillsLiveData() {
        return mState.getLiveData(GROUP_BILLS_KEY);
    }

    public void removeGroupBill(Bill bill) {
        var groupBills = (LinkedHashMap<String, Bill>) mState.get(GROUP_BILLS_KEY);
        // An id not in the group leaves the map as it was, yet set still runs and observers are
        // notified.
        groupBills.remove(bill.getBillId());
        mState.set(GROUP_BILLS_KEY, groupBills);
    }

    /**
     * The given map becomes the stored instance, so later add and remove calls change it in place.
     */
    public void replaceGroupBills(LinkedHashMap<String, Bill> groupBills) {
        mState.set(GROUP_BILLS_KEY, groupBills);
    }

    public LiveData<MainModel<List<Bill>>> billInquiry(BillInquiryRequest request) {
        return billRepository.billInquiry(request);
    }

    public LiveData<MainModel<Void>> saveOrEditBill(Bill bill) {
        // A bill whose id is set, say 42, goes to editSavedBill; one with a null id goes to
        // saveBill as a new entry.
        if (bill.getId() != null) {
            return billRepository.editSavedBill(bill);
        } else {
            return billRepository.saveBill(bill);
        }
    }

    public LiveData<MainModel<Long>> deleteSavedBill(Long id) {
        return billRepository.deleteSavedBill(id);
    }

    public LiveData<MainModel<List<Bill>>> getBillInquiryLiveData() {
        return billRepository.getBillInquiryLiveData();
    }

    public LiveData<MainModel<List<Bill>>> getSavedBillsLiveData() {
        return billRepository.getSavedBillsLiveData();
    }

    public LiveData<MainModel<List<Bill>>> getSavedBills() {
        return billRepository.getSavedBills();
    }

    public LiveData<MainModel<List<UserBillHistory>>> getHistoryBill(UserBillType userBillType) {
        return servicesRepositoryOld.getUserBillHistory(userBillType);
    }
}
