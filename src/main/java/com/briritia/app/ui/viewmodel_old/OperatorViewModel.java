/*
 * Forwards recent-number and bill history requests to a ServicesRepositoryOld created per
 * instance, and keeps a phone number in the SavedStateHandle. getPhoneNumber and setPhoneNumber
 * share one key, so a set reaches observers of the returned LiveData.
 */
package com.briritia.app.ui.viewmodel_old;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.briritia.app.data.model.ServiceFunction;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.bill.request.UserBillType;
import com.briritia.app.data.remote.bill.response.UserBillHistory;
import com.briritia.app.data.remote.services_old.ServicesRepositoryOld;
import com.briritia.app.data.remote.services_old.response.GetRecentNumberResponse;

import java.util.List;

public class OperatorViewModel extends ViewModel {
    private final static String PHONE_NUMBER_KEY = "PhoneNumber";
    private final SavedStateHandle mState;
    private final ServicesRepositoryOld servicesRepositoryOld;

    public OperatorViewModel(SavedStateHandle savedStateHandle) {
        mState = savedStateHandle;
        servicesRepositoryOld = new ServicesRepositoryOld();
    }

    /**
     * serviceFunction is passed on as given; getHistoryLiveData returns the repository's history
     * LiveData rather than starting a request.
     */
    public LiveData<MainModel<List<GetRecentNumberResponse>>> getHistory(ServiceFunction serviceFunction) {
        return servicesRepositoryOld.getHistory(serviceFunction);
    }

    public LiveData<MainModel<List<GetRecentNumberResponse>>> getHistoryLiveData() {
        return servicesRepositoryOld.getHistoryLiveData();
    }

    /**
     * Returns a LiveData, not the current string; its value is null until setPhoneNumber runs or a
     * value is restored.
     */
    public LiveData<String> getPhoneNumber() {
        return mState.getLiveData(PHONE_NUMBER_KEY);
    }

    public void setPhoneNumber(String phoneNumber) {
        mState.set(PHONE_NUMBER_KEY, phoneNumber);
    }

    /**
     * Same repository call as BillViewModel.getHistoryBill, with userBillType passed through
     * unchanged.
     */
    public LiveData<MainModel<List<UserBillHistory>>> getHistoryBill(UserBillType userBillType) {
        return servicesRepositoryOld.getUserBillHistory(userBillType);
    }

}
