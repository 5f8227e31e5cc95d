package com.pingan.smt.scrollnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garneren.lib.base.Platform;
import com.pingan.smt.cache.ScrollNewsCache;
import com.pingan.smt.infomanagement.InfoManagementRepository;
import com.pingan.smt.ui.ScrollNewsView;
import com.pingan.smt.view.ScrollNewsCell;
import com.tmall.wireless.tangram.dataparser.concrete.Card;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.reactivex.subscribers.TestSubscriber;
import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScrollNewsPresenterTest {
    private static final String INFO_LIST = "mg/adm/infomanagement/getInfoManagementList";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Platform.start();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void whichHomeIconsShowIsAskedWithTheUsersToken() throws Exception {
        Platform.signIn("u1", "token-1");
        backend.put("api/platform/zhihui/iconWhetherToDisplay", "{\"code\":\"200\",\"data\":[true,false]}");
        TestSubscriber<List<Boolean>> icons = InfoManagementRepository.getIconDisplay().test();
        Platform.await(() -> icons.valueCount() > 0 || icons.errorCount() > 0);
        assertEquals(Arrays.asList(true, false), icons.values().get(0));
        assertEquals("{\"token\":\"token-1\"}", backend.requests("api/platform/zhihui/iconWhetherToDisplay").get(0).body);
    }

    private static Card card(ScrollNewsCell cell) {
        Card card = new Card();
        cell.id = "scrollNews";
        card.addCell(cell);
        return card;
    }

    private static String title(ScrollNewsView view, int i) {
        return ((TextView) view.getChildAt(i)).getText().toString();
    }

    @Test
    public void theFirstPageOfInfoIsShownInTheCardsCellAndKeptForTheNextStart() throws Exception {
        backend.put(INFO_LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"title\":\"城区停水通知\"},{\"id\":\"2\",\"title\":\"地铁新线开通\"}]}");
        final ScrollNewsView view = new ScrollNewsView(RuntimeEnvironment.getApplication());
        final ScrollNewsCell cell = new ScrollNewsCell();
        new ScrollNewsPresenter(view).bindScrollNews(card(cell));
        Platform.await(() -> cell.getListDataSource() != null);

        assertEquals(2, view.getChildCount());
        assertEquals("地铁新线开通", title(view, 1));
        String body = backend.requests(INFO_LIST).get(0).body;
        assertTrue(body, body.contains("\"pageNum\":\"1\"") && body.contains("\"type\":\"1\"") && body.contains("\"pageSize\":\"10\""));

        // the next start: the server is down, the kept news are shown at once
        backend.put(INFO_LIST, "{\"code\":\"500\",\"msg\":\"busy\"}");
        ScrollNewsView next = new ScrollNewsView(RuntimeEnvironment.getApplication());
        ScrollNewsCell nextCell = new ScrollNewsCell();
        new ScrollNewsPresenter(next).bindScrollNews(card(nextCell));
        assertEquals(2, next.getChildCount());
        assertEquals("城区停水通知", title(next, 0));
        Platform.await(() -> backend.requests(INFO_LIST).size() == 2);
    }

    @Test
    public void whenTheServerHasNoInfoTheKeptNewsGo() throws Exception {
        backend.put(INFO_LIST, "{\"code\":\"200\",\"data\":[{\"id\":\"1\",\"title\":\"城区停水通知\"}]}");
        final ScrollNewsCell cell = new ScrollNewsCell();
        new ScrollNewsPresenter(new ScrollNewsView(RuntimeEnvironment.getApplication())).bindScrollNews(card(cell));
        Platform.await(() -> cell.getListDataSource() != null);

        // the next start: the kept news are shown, then the server answers that there is none
        backend.put(INFO_LIST, "{\"code\":\"200\"}");
        final ScrollNewsView next = new ScrollNewsView(RuntimeEnvironment.getApplication());
        final ScrollNewsCell nextCell = new ScrollNewsCell();
        new ScrollNewsPresenter(next).bindScrollNews(card(nextCell));
        assertEquals(1, next.getChildCount());
        Platform.await(() -> backend.requests(INFO_LIST).size() == 2);
        Platform.await(() -> next.getChildCount() == 0);
        assertTrue(ScrollNewsCache.getCachedNews().isEmpty());
    }
}
