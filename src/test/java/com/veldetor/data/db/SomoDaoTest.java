package com.veldetor.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.veldetor.data.network.model.Friend;
import com.veldetor.data.network.model.Medias;
import com.veldetor.data.network.model.NewsFeed;
import com.veldetor.data.network.model.Post;
import com.veldetor.entities.ChatData;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SomoDaoTest {

    private SomoDB db;
    private SomoDao dao;

    @Before
    public void open() {
        db = SomoDB.getInMemoryDatabase(RuntimeEnvironment.getApplication());
        dao = db.getSomoDao();
    }

    @After
    public void close() {
        db.close();
    }

    private static Post post(String id, String text) {
        Post post = new Post();
        post.setId(id);
        post.setDescription(text);
        Medias media = new Medias();
        post.getPost_media().add(media);
        return post;
    }

    @Test
    public void postsPageNewestFirstAndKeepTheirMedia() {
        dao.insertAllPost(post("1", "first"), post("2", "second"), post("3", "third"));
        dao.insertOrUpdatePost(post("2", "second, edited"));

        List<Post> page = dao.getFeed(2);
        assertEquals("3", page.get(0).getId());
        assertEquals("second, edited", page.get(1).getDescription());
        assertEquals(1, page.get(1).getPost_media().size());
        assertEquals("1", dao.getFeedByPagination("2", 10).get(0).getId());
        assertNull(dao.getFeedDetailById("9"));

        NewsFeed feed = new NewsFeed();
        feed.setId("5");
        feed.getPost_user().setUserid("u9");
        dao.insertOrUpdateNewsFeed(feed);
        assertEquals("5", dao.getNewsFeed(10, "u9").get(0).getId());
        assertEquals(0, dao.getNewsFeed(10, "u1").size());
    }

    @Test
    public void friendsAndChatRows() {
        dao.insertAllFriends(new Friend("u1", "Asha", "asha", "", 1, 0), new Friend("u2", "Ravi", "ravi", "", 1, 1));
        assertEquals(2, dao.getGetAllFriends().size());
        assertNull(dao.getOnlineUserFromFriend("u2"));
        dao.deleteFriendByUserId("u1");
        assertEquals("u2", dao.getFriends(10).get(0).getId());

        ChatData hello = new ChatData();
        hello.setSender_id("u1");
        hello.setReceiver_id("u2");
        hello.setMessage("hello");
        ChatData reply = new ChatData();
        reply.setSender_id("u2");
        reply.setReceiver_id("u1");
        reply.setMessage("hi");
        dao.insertChat(hello);
        long replyId = dao.insertChat(reply);
        ChatData other = new ChatData();
        other.setSender_id("u3");
        other.setReceiver_id("u1");
        dao.insertChat(other);

        List<ChatData> chat = dao.getChatList("u1", "u2", 10);
        assertEquals(2, chat.size());
        assertEquals("hi", chat.get(0).getMessage());
        assertEquals("hello", dao.getChatListAfterId("u1", "u2", (int) replyId, 10).get(0).getMessage());
    }
}
