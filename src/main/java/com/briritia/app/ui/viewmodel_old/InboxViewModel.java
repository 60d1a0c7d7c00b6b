/*
 * Thin pass-through to an InboxRepositoryOld created per instance. getAllMessages and readMessage
 * call the repository and return its LiveData, and the two getters hand out the repository's own
 * LiveData.
 */
package com.briritia.app.ui.viewmodel_old;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.briritia.app.data.model.InboxDTO;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.inbox.InboxRepositoryOld;

public class InboxViewModel extends ViewModel {
    private final InboxRepositoryOld repository;

    public InboxViewModel() {
        repository = new InboxRepositoryOld();
    }

    /**
     * page goes to the repository unchanged; no range check is made here.
     */
    public LiveData<MainModel<InboxDTO>> getAllMessages(int page) {
        return repository.getAllMessages(page);
    }

    public LiveData<MainModel<Void>> readMessage(long id) {
        return repository.readMessage(id);
    }

    public LiveData<MainModel<InboxDTO>> getMessageLiveData() {
        return repository.getGetMessageLiveData();
    }

    public LiveData<MainModel<Void>> getReadMessageLiveData() {
        return repository.getReadMessageLiveData();
    }
}
