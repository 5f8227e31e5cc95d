/*
 * Drives the scenic-spot screens under Robolectric against the backend that TourScreens starts.
 * Each test first registers trade answers, then opens or follows screens the way the app starts
 * them, taps or pulls their views, and checks both the views and the queries the screens sent.
 * open, follow, tap and pull all settle the main looper at once, so an answer must be registered
 * before the call that makes the request. Putting a new answer for the same path between pulls is
 * how a test serves page 1 and then page 2.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrino.ningxiangconnect.R;
import com.solrino.ningxiangconnect.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The scenic list, a spot's detail, its questions and answers, and its reviews. */
@RunWith(RobolectricTestRunner.class)
public class ScenicSpotTest extends TourScreens {

    /**
     * Builds a getScenic page answer. Names get ids from 30 upwards in the order given, so
     * spots(1, a, b) yields ids 30 and 31. page_count tells the list how many pages exist. Price,
     * star and sales are the same for every entry.
     */
    private static String spots(int pageCount, String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // The comma goes before every entry except the first, which keeps the JSON array valid
            // for any number of names, including none.
            list.append(i > 0 ? "," : "").append("{\"id\":").append(30 + i).append(",\"name\":\"").append(names[i])
                    .append("\",\"price\":45.0,\"star\":4.5,\"consumption_number\":12,\"label\":[]}");
        }
        return "{\"page_count\":" + pageCount + ",\"list\":[" + list + "]}";
    }

    @Test
    public void theListOpensASpotWithItsDetailAndQuestions() {
        // Two spots on a single page. The second one, id 31, is the spot the detail answer below
        // describes.
        trade("getScenic", 1, spots(1, "灰汤温泉", "密印寺"));
        trade("getScenicDetail", 1, "{\"scenic\":{\"data\":{\"id\":31,\"name\":\"密印寺\",\"address\":\"沩山乡\","
                + "\"introduction\":\"古寺\",\"star\":4.0,\"contact\":\"0731-1\"},\"pic\":[],\"label\":[\"寺庙\"]},"
                + "\"evaluation\":{\"evaluationCount\":0,\"data\":[]},\"good\":[]}");
        trade("getScenicQA", 1, "{\"total_count\":3,\"list\":[{\"id\":5,\"question\":\"要门票吗\",\"answer_count\":2}]}");

        // The list is opened from the intent the service grid produces, so routing from the grid
        // to this screen is checked as well.
        ScenicSpotListActivity list = open(ScenicSpotListActivity.class, fromServiceGrid(ScenicSpotListActivity.class));
        assertTrue(lastQuery("getScenic").contains("page=1"));
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is the second spot, id 31, which is why the detail query must contain 31.
        tap(row(rows, 1));

        ScenicSpotDetailActivity detail = follow(list, ScenicSpotDetailActivity.class);
        assertTrue(lastQuery("getScenicDetail").contains("31"));
        assertEquals("密印寺", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("沩山乡", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        LinearLayout questions = detail.findViewById(R.id.ll_question);
        // The QA answer says total_count 3 but lists one question, and the detail shows exactly
        // one child, one for each listed entry.
        assertEquals(1, questions.getChildCount());
        assertEquals("要门票吗", ((TextView) questions.getChildAt(0).findViewById(R.id.tv_question)).getText().toString());
    }

    @Test
    public void loadingMoreFetchesTheNextPageUntilTheLast() {
        // page_count 2 leaves exactly one further page to load after this first one.
        trade("getScenic", 1, spots(2, "灰汤温泉", "密印寺"));
        ScenicSpotListActivity list = open(ScenicSpotListActivity.class, fromServiceGrid(ScenicSpotListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);

        trade("getScenic", 1, spots(2, "花明楼"));
        // Pulling up loads more. The answer now holds one spot, so the list grows from 2 to 3 rows
        // and the query asks for page 2.
        pull(list.findViewById(R.id.smartRefreshLayout), true);
        assertTrue(lastQuery("getScenic").contains("page=2"));
        assertEquals(3, rows.getAdapter().getItemCount());

        // Page 2 of 2 is the last page, so this second pull must not send a request; the count
        // stays at 2.
        pull(list.findViewById(R.id.smartRefreshLayout), true);
        assertEquals("no request past the last page", 2, requests("getScenic").size());
    }

    @Test
    public void aLoadMoreThatFailsAsksForTheSamePageAgain() {
        trade("getScenic", 1, spots(2, "灰汤温泉", "密印寺"));
        ScenicSpotListActivity list = open(ScenicSpotListActivity.class, fromServiceGrid(ScenicSpotListActivity.class));
        RecyclerView rows = list.findViewById(R.id.recyclerview);

        // A body that is not JSON makes the page 2 load fail.
        backend.put(TRADE + "getScenic", "<html>502 Bad Gateway</html>");
        pull(list.findViewById(R.id.smartRefreshLayout), true);
        trade("getScenic", 1, spots(2, "花明楼"));
        pull(list.findViewById(R.id.smartRefreshLayout), true);
        // Three requests: page 1, the failed page 2, and the retry. The retry still asks for page
        // 2, so the failure did not advance the page number, and the list ends with 3 rows.
        assertEquals(3, requests("getScenic").size());
        assertTrue(lastQuery("getScenic").contains("page=2"));
        assertEquals(3, rows.getAdapter().getItemCount());
    }

    /**
     * Opens spot 31's detail through startAction from a bare Activity, with two banner pictures
     * served by the backend, one evaluation and one question. The question, evaluation and banner
     * tests share it.
     */
    private ScenicSpotDetailActivity openDetail() {
        trade("getScenicDetail", 1, "{\"scenic\":{\"data\":{\"id\":31,\"name\":\"密印寺\"},\"pic\":[\"" + backend.url() + "a.jpg\",\"" + backend.url() + "b.jpg\"],"
                + "\"label\":[]},\"evaluation\":{\"evaluationCount\":1,\"data\":[{\"customer_name\":\"李四\",\"evaluation_star\":5,"
                + "\"evaluation_content\":\"好\",\"pics\":[]}]},\"good\":[]}");
        trade("getScenicQA", 1, "{\"total_count\":1,\"page_count\":1,\"list\":[{\"id\":5,\"question\":\"要门票吗\",\"answer_count\":1}]}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ScenicSpotDetailActivity.startAction(home, 31);
        return follow(home, ScenicSpotDetailActivity.class);
    }

    @Test
    public void questionsAreAskedAndAnsweredOnTheSquare() {
        trade("getScenicQADetail", 1, "{\"question\":{\"id\":5,\"question\":\"要门票吗\"},"
                + "\"answer\":[{\"customer_name\":\"李四\",\"answer\":\"免费\"}]}");
        trade("saveQuestion", 1, "null");
        trade("saveAnswer", 1, "null");
        ScenicSpotDetailActivity detail = openDetail();
        // tv_all_qa opens the question square for this spot, which loads getScenicQA with
        // scenicId=31.
        tap(detail.findViewById(R.id.tv_all_qa));
        QASquareActivity square = follow(detail, QASquareActivity.class);
        assertTrue(lastQuery("getScenicQA").contains("scenicId=31"));
        RecyclerView questions = square.findViewById(R.id.recyclerview);
        assertEquals(1, questions.getAdapter().getItemCount());

        // Asking needs a login. The tap while logged out starts LoginActivity instead, and after
        // logIn the same tap opens the ask screen.
        tap(square.findViewById(R.id.tv_ask_question));
        started(square, LoginActivity.class);
        logIn();
        tap(square.findViewById(R.id.tv_ask_question));
        AskQuestionActivity ask = follow(square, AskQuestionActivity.class);
        ((EditText) ask.findViewById(R.id.et_content)).setText("要门票吗？");
        // This first text is five characters, under the ten the assertion names, so the commit
        // must send nothing.
        tap(ask.findViewById(R.id.tv_commit));
        assertTrue("a question under ten characters went out", requests("saveQuestion").isEmpty());
        // Counted before a valid question goes out, to measure the reloads that saving it causes.
        int previews = requests("getScenicQA").size();
        ((EditText) ask.findViewById(R.id.et_content)).setText("寺里可以带小孩子进去参观吗？");
        tap(ask.findViewById(R.id.tv_commit));
        String asked = lastQuery("saveQuestion");
        // customerId=7 is the user_id that logIn stores in Hawk.
        assertTrue(asked, asked.contains("scenicId=31") && asked.contains("customerId=7"));
        assertTrue(ask.isFinishing());
        // Saving brings two more getScenicQA requests: the detail screen and the square both
        // reload their questions.
        assertEquals("the spot and the square show the new question", previews + 2, requests("getScenicQA").size());

        // The detail button of the first square row opens that question's page, loaded with
        // getScenicQADetail.
        tap(row(questions, 0).findViewById(R.id.tv_detail));
        QADetailActivity question = follow(square, QADetailActivity.class);
        assertEquals("要门票吗", ((TextView) question.findViewById(R.id.tv_question)).getText().toString());
        tap(question.findViewById(R.id.tv_answer));
        AnswerActivity answer = follow(question, AnswerActivity.class);
        ((EditText) answer.findViewById(R.id.et_content)).setText("不要门票，香火钱随意即可。");
        tap(answer.findViewById(R.id.tv_commit));
        assertTrue(lastQuery("saveAnswer").contains("questionId=5"));
        assertTrue(answer.isFinishing());
        // Two getScenicQADetail requests: the first load, and the reload after the answer was
        // saved and the answer screen finished.
        assertEquals("the question shows the new answer", 2, requests("getScenicQADetail").size());
    }

    @Test
    public void theSpotsReviewsAreListedByLabel() {
        // Two labels carrying names only, and a single page holding one evaluation.
        trade("getScenicEvaluation", 1, "{\"label\":[{\"name\":\"全部\"},{\"name\":\"有图\"}],"
                + "\"data\":{\"page_count\":1,\"list\":[{\"customer_name\":\"李四\",\"evaluation_star\":5,"
                + "\"evaluation_content\":\"好\",\"pics\":[]}]}}");
        ScenicSpotDetailActivity detail = openDetail();
        ListView shown = detail.findViewById(R.id.lv_comment);
        // The detail already lists its one evaluation, taken from its own detail answer, before
        // the full list is opened.
        assertEquals(1, shown.getAdapter().getCount());
        tap(detail.findViewById(R.id.tv_all_comment));

        EvaluationListActivity reviews = follow(detail, EvaluationListActivity.class);
        assertTrue(lastQuery("getScenicEvaluation").contains("scenicId=31"));
        ListView list = reviews.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        RecyclerView labels = reviews.findViewById(R.id.recyclerview);
        assertEquals(2, labels.getAdapter().getItemCount());
        // Tapping the second label reloads the list, and the query carries labelId=1, the tapped
        // label's position.
        tap(row(labels, 1));
        assertTrue(lastQuery("getScenicEvaluation").contains("labelId=1"));

        // Tapping an evaluation row opens its detail, which shows that evaluation's text.
        tap(row(list, 0));
        EvaluationDetailActivity review = follow(reviews, EvaluationDetailActivity.class);
        assertEquals("好", ((TextView) review.findViewById(R.id.tv_evaluate_content)).getText().toString());
    }

    @Test
    public void theBannerOpensTheSpotsPictures() {
        ScenicSpotDetailActivity detail = openDetail();
        // The banner's first child is the ViewPager holding the pictures. Tapping its first page
        // opens the browser with both picture URLs from openDetail.
        ViewPager pages = (ViewPager) row(detail.findViewById(R.id.banner_poi), 0);
        tap(pages.getChildAt(0));
        PictureBrowserActivity pictures = follow(detail, PictureBrowserActivity.class);
        ViewPager shown = pictures.findViewById(R.id.viewPager);
        assertEquals(2, shown.getAdapter().getCount());
    }
}
