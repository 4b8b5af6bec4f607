package com.ixvilio.fft.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixvilio.fft.R;
import com.ixvilio.fft.binding.ListToolbarBinding;
import com.ixvilio.fft.binding.TabsBinding;
import com.ixvilio.fft.ui.fragment.QuizQNAViewFragment;
import com.ixvilio.fft.ui.fragment.QuizResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

/** Quizzes from their list: one submitted, one timed out, the results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuizJobsTest {

    private SignedInApp app;
    private final Date allowedTill = new Date(System.currentTimeMillis() + 86400000L);

    @Before
    public void setUp() throws Exception {
        app = new SignedInApp();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        String from = format.format(new Date(System.currentTimeMillis() - 86400000L));
        String to = format.format(allowedTill);
        for (String quiz : new String[] {"QZ-1', description:'Cooler basics', priority:1, noOfQuestions:2", "QZ-2', description:'Shelf rules', priority:2, noOfQuestions:1"}) {
            app.server.rows("quizDefinitions").add(JsonParser.parseString("{uid:'" + quiz + ",category:'Product',frequency:'ONCE',durationInMin:5,"
                    + "totalScore:10,isActive:1,startDate:'" + from + "',endDate:'" + to + "'}").getAsJsonObject());
            String uid = quiz.substring(0, 4);
            app.server.rows("quizQuestions").add(JsonParser.parseString("{uid:'Q-" + uid + "',quizUid:'" + uid + "',description:'Which gas?',questionType:'CHOICE',"
                    + "position:1,multipleAnswer:0,answer:'A',choices:[{name:'A',value:'R290'},{name:'B',value:'R134a'}]}").getAsJsonObject());
        }
        app.server.rows("quizQuestions").add(JsonParser.parseString("{uid:'Q2-QZ-1',quizUid:'QZ-1',description:'Which shelf?',questionType:'CHOICE',"
                + "position:2,multipleAnswer:0,answer:'B',choices:[{name:'A',value:'Bottom shelf'},{name:'B',value:'Eye level'}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aQuizIsSubmittedAnotherTimesOutAndTheResultsShow() throws Exception {
        app.start();
        RecyclerView quizzes = DataBindingUtil.<ListToolbarBinding>getBinding(app.open(R.id.quizViewFragment).requireView()).recyclerView;
        app.until("both quizzes listed", () -> quizzes.getAdapter().getItemCount() == 2);

        start("Cooler basics", 2);
        // the first question's choice picked, then Next and the second question's
        pick("R290");
        tap(app.screen().requireView(), "Next");
        app.frames();   // the second question's page slides in
        pick("Eye level");
        // both answers counted: the count of questions, then of answers, and Submit shows
        TabsBinding tabs = DataBindingUtil.getBinding(app.screen().requireView());
        ViewGroup counts = (ViewGroup) tabs.timer.getParent();
        assertEquals("2", ((android.widget.TextView) counts.getChildAt(1)).getText().toString());
        assertEquals("2", ((android.widget.TextView) counts.getChildAt(2)).getText().toString());
        assertEquals("Submit", tabs.button.getText().toString());
        SignedInApp.tap(tabs.button);
        app.idle();
        SignedInApp.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        app.until("back on the list", () -> !(app.screen() instanceof QuizQNAViewFragment));

        // the second is left unanswered until its five minutes are up
        start("Shelf rules", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        app.until("submitted at the time-out", () -> !(app.screen() instanceof QuizQNAViewFragment));

        app.menu(R.id.log);
        app.until("results", () -> app.screen() instanceof QuizResultFragment);
        RecyclerView results = (RecyclerView) app.screen().requireView().findViewById(R.id.questions_view);
        // the staff selection settles: the results were asked for and answered
        app.until("results answered", () -> new androidx.lifecycle.ViewModelProvider(app.activity).get(com.ixvilio.fft.ui.viewmodel.QuizResultViewModel.class)
                .getResourceLiveData().getValue() != null);
        assertNotNull(results.getAdapter());

        // the app's sync uploads the submitted attempt with its answer
        app.until("the home screen's sync ended", () -> !com.ixvilio.fft.cloud.SyncManager.getInstance().isRunning());
        SignedInApp.<Boolean>await(handler -> {
            com.ixvilio.fft.cloud.SyncManager.getInstance().setResultCallback(handler);
            com.ixvilio.fft.cloud.SyncManager.getInstance().startSync(app.app, true);
        });
        app.until("the answers uploaded", () -> app.server.rows("userResponses").size() == 2);
        // the answers sent are marked so, and the next sync sends none again
        app.onDisk(() -> assertEquals(0, app.app.getAppDatabase().masterSync().getUnsyncedUserResponses().size()));
        java.util.Map<String, String> answers = new java.util.HashMap<>();
        app.server.rows("userResponses").forEach(answer -> answers.put(answer.get("questionUid").getAsString(), answer.get("answer").getAsString()));
        assertEquals(java.util.Map.of("Q-QZ-1", "A", "Q2-QZ-1", "B"), answers);
        com.google.gson.JsonObject attempt = app.server.rows("userQuizzes").stream()
                .filter(quiz -> quiz.get("quizUid").getAsString().equals("QZ-1")).findFirst().get();
        assertEquals(1, attempt.get("isSubmitted").getAsInt());
        // the server scores it from its answers, both right
        assertEquals(2, attempt.get("noOfQuestionsAtempted").getAsInt());
        assertEquals(2, attempt.get("noOfCorrectAnswered").getAsInt());
        assertEquals(10, attempt.get("obtainedScore").getAsInt());
    }

    /** A third question's page shows after two Nexts, once the first page has left the pager. */
    @Test
    public void theThirdQuestionShowsAfterTwoNexts() throws Exception {
        app.server.rows("quizQuestions").add(JsonParser.parseString("{uid:'Q3-QZ-1',quizUid:'QZ-1',description:'Which door?',questionType:'CHOICE',"
                + "position:3,multipleAnswer:0,answer:'A',choices:[{name:'A',value:'Glass door'},{name:'B',value:'Steel door'}]}").getAsJsonObject());
        app.start();
        RecyclerView quizzes = DataBindingUtil.<ListToolbarBinding>getBinding(app.open(R.id.quizViewFragment).requireView()).recyclerView;
        app.until("both quizzes listed", () -> quizzes.getAdapter().getItemCount() == 2);
        start("Cooler basics", 3);
        for (String choice : new String[] {"R290", "Eye level"}) {
            pick(choice);
            tap(app.screen().requireView(), "Next");
            app.frames();
        }
        pick("Glass door");
    }

    /** The results list the staff's attempts held on the server, and their button opens the filter. */
    @Test
    public void theResultsListTheStaffsAttemptsAndTheirButtonOpensTheFilter() throws Exception {
        Date startedAt = new Date(System.currentTimeMillis() - 3600000L);
        String started = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(startedAt);
        for (String attempt : new String[] {"UQ-1',quizUid:'QZ-1',staffUid:'ST-1',obtainedScore:8", "UQ-2',quizUid:'QZ-2',staffUid:'ST-1',obtainedScore:3",
                "UQ-3',quizUid:'QZ-1',staffUid:'ST-2',obtainedScore:5"}) {
            app.server.rows("userQuizzes").add(JsonParser.parseString("{uid:'" + attempt + ",totalScore:10,isSubmitted:1,isAttempted:1,"
                    + "startTime:'" + started + "',endTime:'" + started + "'}").getAsJsonObject());
        }
        app.start();
        app.open(R.id.quizViewFragment);
        app.menu(R.id.log);
        app.until("results", () -> app.screen() instanceof QuizResultFragment);
        RecyclerView results = (RecyclerView) app.screen().requireView().findViewById(R.id.questions_view);
        app.until("her two attempts listed", () -> results.getAdapter() != null && results.getAdapter().getItemCount() == 2);
        app.idle();
        for (String shown : new String[] {"Cooler basics", "Shelf rules", "8", "3", "/10",
                "Submitted on: " + new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).format(startedAt)}) {
            assertNotNull(shown, SignedInApp.withText(results, shown));
        }
        SignedInApp.tap(app.screen().requireView().findViewById(R.id.log_quiz_button));
        app.until("the filter", () -> app.screen() instanceof com.ixvilio.fft.ui.fragment.QuizFilterFragment);
    }

    /** Taps the quiz's row, then Start: the new attempt with its questions, the dialog saying till when it is allowed and how long it runs. */
    private void start(String description, int questions) throws Exception {
        tap(app.screen().requireView(), description);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(SignedInApp.withText(dialog, "Allowed till: " + new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(allowedTill)));
        assertNotNull(SignedInApp.withText(dialog, "You Only get One Attempt and once started you will have 5 minutes to complete the Test"));
        tap(dialog, "Start");
        app.until("the questions shown", () -> app.screen() instanceof QuizQNAViewFragment
                && DataBindingUtil.<TabsBinding>getBinding(app.screen().requireView()).viewPager.getAdapter() != null
                && DataBindingUtil.<TabsBinding>getBinding(app.screen().requireView()).viewPager.getAdapter().getCount() == questions);
    }

    /** Picks the choice that shows this text on the question's page. */
    private void pick(String choice) throws Exception {
        app.until(choice, () -> SignedInApp.withText(app.screen().requireView(), choice) != null);
        tap(app.screen().requireView(), choice);
    }

    /** Taps the view that shows this text where it takes taps: itself or the row that holds it. */
    private void tap(View root, String text) throws Exception {
        View view = SignedInApp.withText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        SignedInApp.tap(view);
        app.idle();
    }
}
