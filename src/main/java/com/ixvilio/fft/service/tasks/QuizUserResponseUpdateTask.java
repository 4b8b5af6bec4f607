/*
 * Uploads quiz answers that the local database marks unsynced, together with the quizzes they
 * belong to, and marks the sent answers synced once the server accepts them. syncDataToServer
 * records the list it sent in sentResponses, and onSuccessUpdate reads that field. A reply must
 * therefore be handled before another send replaces the field.
 */
package com.ixvilio.fft.service.tasks;

import com.ixvilio.core.ResultHandler;
import com.ixvilio.fft.FFT;
import com.ixvilio.fft.cloud.model.ApiResponse;
import com.ixvilio.fft.graphql.QuizUserResponseUpdateData;
import com.ixvilio.fft.quiz.model.UserQuiz;
import com.ixvilio.fft.quiz.model.UserResponse;
import com.ixvilio.fft.service.ServerSyncHandler;
import com.ixvilio.fft.service.ServerSyncID;

import java.util.HashSet;
import java.util.List;

public class QuizUserResponseUpdateTask extends ServerSyncHandler<UserResponse, QuizUserResponseUpdateData> {

    /**
     * Written only by syncDataToServer and read by onSuccessUpdate; it is null until the first
     * send.
     */
    private List<UserResponse> sentResponses;

    public QuizUserResponseUpdateTask(FFT fft) {
        super(fft);
    }

    @Override
    protected ServerSyncID getSyncId() {
        return ServerSyncID.UPDATE_QUIZ_USER_RESPONSE;
    }

    @Override
    public List<UserResponse> getUnSyncDb() {
        return getAppDatabase().masterDao().getUnsyncedUserResponses();
    }

    @Override
    public int getUpdateType() {
        return 1;
    }

    @Override
    public void syncDataToServer(List<UserResponse> data, ResultHandler<ApiResponse<QuizUserResponseUpdateData>> resultHandler) {
        setSyncSize(data.size());
        sentResponses = data;
        // The set drops duplicate quiz uids, so each quiz is looked up once. For example, three
        // answers from two quizzes give two uids.
        HashSet<String> uids = new HashSet<>();
        for (UserResponse  r : data) {
            uids.add(r.getUserQuizUid());
        }
        List<UserQuiz> quizzes = getRepository().getStaffRepository().getUserQuizzes(uids);
        restClient.updateQuizUserResponses(data, quizzes, resultHandler);
    }

    @Override
    public void onSuccessUpdate(QuizUserResponseUpdateData data) {
        // The reply is not read here; the responses sent are marked synced through the repository.
        getRepository().getStaffRepository().markUserResponsesSynced(sentResponses);
        completed();
    }

    @Override
    protected String getSyncName() {
        return "Update User Quiz";
    }
}
