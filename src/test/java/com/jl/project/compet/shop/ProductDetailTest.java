/*
 * Robolectric tests drive the product detail screen against a StandInBackend that answers the
 * product and default-address paths with canned JSON. Each test opens the screen through open(),
 * which blocks until the reply has filled the title. The test then clicks views and checks the
 * started intents, toasts and the query parameters or JSON bodies the backend recorded. Most tests
 * log in first; the last one sets the login flag to "0" instead.
 */
package com.jl.project.compet.shop;

import static com.jl.project.compet.StandInBackend.fail;
import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.StandInBackend;
import com.jl.project.compet.ui.ShowPicActivity;
import com.jl.project.compet.ui.homePage.actlvlty.OrderSubmitDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ProductCommentActivity;
import com.jl.project.compet.ui.homePage.actlvlty.ProductDetailActivity;
import com.jl.project.compet.ui.homePage.actlvlty.SimplePlayerActivity;
import com.jl.project.compet.ui.login.LoginSelectActivity;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;
import com.jl.project.compet.ui.shopCar.ui.ShopCarActivity;
import com.jl.project.compet.util.SP;
import com.jl.project.compet.util.SpContent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The product detail screen (41): pictures, video, comments, collect, share, service phone, the
 * delivery address, the spec popup's cart and buy-now, and the login guard.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {

    /**
     * Canned product reply whose values the assertions are built from: VIPPrice 59.9 shows as
     * "59.90" and ProductPrice 80 as "￥80.00", Freight 0 gives the free-freight text, and
     * CommentQTY 1 sets the comment count label. ProductVideo is a JSON array carried inside a
     * string, hence the double escaping. The second spec, s2 with VipPrice 110, is the one the
     * buy-now test picks.
     */
    static final String DETAIL = "{\"ProductName\":\"东北大米\",\"SendPlace\":\"黑龙江\",\"ProductPrice\":80.0,\"Freight\":0,"
            + "\"VIPPrice\":59.9,\"IsPlus\":true,\"IsLike\":false,\"CommentQTY\":1,\"SaleInfo\":\"月销100\",\"Describe\":\"五常稻花香\","
            + "\"ProductVideo\":\"[{\\\"url\\\":\\\"http://127.0.0.1:9/a.mp4\\\"}]\",\"ProductVideoPIC\":\"http://127.0.0.1:9/cover.png\","
            + "\"MainPics\":[\"http://127.0.0.1:9/m1.png\"],\"DetialPics\":[\"http://127.0.0.1:9/d_750_1000.png\",\"http://127.0.0.1:9/e_750_500.png\"],"
            + "\"Guarantes\":{\"七天退换\":\"七天内可退换\"},\"Args\":{\"重量\":\"5kg\"},"
            + "\"ProductProps\":[{\"ProductID\":\"s1\",\"PropName\":\"5kg\",\"ProductPrice\":80,\"VipPrice\":59.9,\"ProductPic\":\"\"},"
            + "{\"ProductID\":\"s2\",\"PropName\":\"10kg\",\"ProductPrice\":150,\"VipPrice\":110,\"ProductPic\":\"\"}],"
            + "\"Comment\":[{\"NickName\":\"小王\",\"CreateOnStr\":\"2024-01-01\",\"Remark\":\"好吃\",\"HeadImageUrl\":\"\","
            + "\"PICs\":[\"http://127.0.0.1:9/c1.png\",\"http://127.0.0.1:9/c2.png\"]}]}";

    /**
     * The address label is expected to read the prefix followed by AreaStr and then DoorNumber.
     */
    static final String DEFAULT_ADDRESS = "{\"ID\":\"a1\",\"ReceiverName\":\"张三\",\"ReceiverPhone\":\"13800000000\","
            + "\"AreaStr\":\"黑龙江省哈尔滨市\",\"DoorNumber\":\"1号\"}";

    private StandInBackend backend;

    @Before
    public void startBackend() throws Exception {
        // A fresh backend per test, so recorded requests never leak between tests.
        backend = new StandInBackend().start();
        // Default replies; a test's later reply for the same path is what the screen gets, as the
        // no-default-address test relies on.
        backend.reply("/Mart/Product/Get", ok(DETAIL));
        backend.reply("/Mart/UserAddress/GetUserDefaultAddress", ok(DEFAULT_ADDRESS));
    }

    @After
    public void stopBackend() throws Exception {
        // Runs callbacks still queued on the main looper before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.shutdown();
    }

    /**
     * Passes the product id as the "pId" extra and runs the activity through setup.
     */
    static ProductDetailActivity open(String pId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("pId", pId);
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.tv_product_detail_title);
        // Returns only once the product reply has been applied, and fails the test if that never
        // happens.
        assertTrue(Screens.await(() -> title.getText().length() > 0));
        return detail;
    }

    private static String started(Activity activity) {
        Intent next = Screens.nextStarted(activity);
        // Consumes the next started intent, so repeated calls each see their own screen; null when
        // nothing was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void detailShowsTheProductAndOpensItsPicturesVideoAndCart() {
        Screens.logIn();
        ProductDetailActivity detail = open("p1");
        // The screen asks for the product with the id it was opened with.
        assertEquals("p1", backend.last("/Mart/Product/Get").getRequestUrl().queryParameter("ProductID"));
        TextView address = detail.findViewById(R.id.tv_good_detail_receive_address);
        // The default address arrives by a separate request, so it is awaited on its own.
        assertTrue(Screens.await(() -> address.getText().toString().equals("配送至：黑龙江省哈尔滨市1号")));
        List<String> texts = Screens.visibleTexts(detail.getWindow().getDecorView());
        // The list is the failure message, showing every text that was actually visible.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList(
                "59.90", "￥80.00", "免运费", "黑龙江", "宝贝评价（1）", "七天退换", "重量", "小王", "好吃")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_product_detail_first).getVisibility());

        RecyclerView pictures = detail.findViewById(R.id.rv_product_detail_content);
        // Row 1 of the detail pictures is the second URL, so the viewer gets both URLs and that
        // one as the current image.
        Screens.click(Screens.row(pictures, 1));
        Intent show = Screens.nextStarted(detail);
        assertEquals(ShowPicActivity.class.getName(), show.getComponent().getClassName());
        assertArrayEquals(new String[]{"http://127.0.0.1:9/d_750_1000.png", "http://127.0.0.1:9/e_750_500.png"}, show.getStringArrayExtra("imageUrls"));
        assertEquals("http://127.0.0.1:9/e_750_500.png", show.getStringExtra("curImageUrl"));

        // The banner's first child is its pager; clicking the pager's first page opens the player
        // with the URL from ProductVideo and the product name.
        ViewGroup pager = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.ba_home_page_banner)).getChildAt(0);
        Screens.click(pager.getChildAt(0));
        Intent video = Screens.nextStarted(detail);
        assertEquals(SimplePlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/a.mp4", video.getStringExtra("videoUrl"));
        assertEquals("东北大米", video.getStringExtra("videoName"));
        // Starting the player with that intent checks it sets up from those extras without
        // throwing.
        Robolectric.buildActivity(SimplePlayerActivity.class, video).setup();

        Screens.click(detail.findViewById(R.id.iv_product_detail_car));
        assertEquals(ShopCarActivity.class.getName(), started(detail));
    }

    @Test
    public void commentsOpenTheCommentScreenAndTheirPictures() {
        // Written out in full with TotalCount and HasNext, the shape the comment list screen
        // reads.
        backend.reply("/Mart/Product/GetComments", "{\"Code\":200,\"TotalCount\":1,\"HasNext\":false,\"Data\":[{\"NickName\":\"小李\","
                + "\"CreateOnStr\":\"2024-02-02\",\"Remark\":\"不错\",\"HeadImageUrl\":\"\",\"PICs\":[\"http://127.0.0.1:9/k1.png\"]}],"
                + "\"Error\":{\"Message\":\"\"}}");
        ProductDetailActivity detail = open("p1");
        RecyclerView comments = detail.findViewById(R.id.rv_product_detail_comment);
        // Row 0 is the inline comment from DETAIL; its picture row 1 is the second comment
        // picture.
        RecyclerView commentPics = Screens.row(comments, 0).findViewById(R.id.rv_good_detail_comment_pic);
        Screens.click(Screens.row(commentPics, 1));
        Intent show = Screens.nextStarted(detail);
        assertEquals(ShowPicActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/c2.png", show.getStringExtra("curImageUrl"));

        Screens.click(detail.findViewById(R.id.li_product_detail_comment));
        Intent all = Screens.nextStarted(detail);
        assertEquals(ProductCommentActivity.class.getName(), all.getComponent().getClassName());
        // Starting the comment screen with the handed-over intent makes it request comments for p1
        // at Level 0.
        ProductCommentActivity comment = Robolectric.buildActivity(ProductCommentActivity.class, all).setup().get();
        RecyclerView list = comment.findViewById(R.id.rl_shop_comment_list);
        assertTrue(Screens.await(() -> list.getAdapter().getItemCount() == 1));
        RecordedRequest asked = backend.last("/Mart/Product/GetComments");
        assertEquals("p1", asked.getRequestUrl().queryParameter("ProductID"));
        assertEquals("0", asked.getRequestUrl().queryParameter("Level"));
        assertTrue(Screens.visibleTexts(comment.getWindow().getDecorView()).contains("不错"));
        Screens.click(Screens.row((RecyclerView) Screens.row(list, 0).findViewById(R.id.rv_good_detail_comment_pic), 0));
        Intent picture = Screens.nextStarted(comment);
        assertEquals(ShowPicActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals("http://127.0.0.1:9/k1.png", picture.getStringExtra("curImageUrl"));
        Robolectric.buildActivity(ShowPicActivity.class, picture).setup();

        Screens.click(comment.findViewById(R.id.rl_shop_comment_second));
        // The second filter tab requests again with Level 3; awaited because the request goes out
        // asynchronously.
        assertTrue(Screens.await(() -> "3".equals(backend.last("/Mart/Product/GetComments").getRequestUrl().queryParameter("Level"))));
    }

    @Test
    public void collectToggleShareAndServicePhone() throws Exception {
        Screens.logIn();
        backend.reply("/Mart/Product/PostCollect", ok("null"));
        backend.reply("/Mart/Product/DeleteCollect", ok("null"));
        backend.reply("/Mart/Common/GetShareObj", ok("{\"Link\":\"http://s.test/p1\",\"PIC\":\"\",\"Remark\":\"好米\",\"Title\":\"东北大米\"}"));
        backend.reply("/Mart/Common/GetServiceTel", ok("\"400-800-1234\""));
        ProductDetailActivity detail = open("p1");
        TextView collect = detail.findViewById(R.id.tv_goods_detail_collect);
        // IsLike is false in DETAIL, so the label starts as the collect text.
        assertEquals("收藏", collect.getText().toString());

        // The first tap POSTs PostCollect with ProductID in the query, flips the label and shows
        // the success toast.
        Screens.click(detail.findViewById(R.id.li_good_detail_collect));
        assertTrue(Screens.await(() -> collect.getText().toString().equals("取消收藏")));
        RecordedRequest post = backend.last("/Mart/Product/PostCollect");
        assertEquals("POST", post.getMethod());
        assertEquals("p1", post.getRequestUrl().queryParameter("ProductID"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // With the product now collected, the same tap calls DeleteCollect and the label flips
        // back.
        Screens.click(detail.findViewById(R.id.li_good_detail_collect));
        assertTrue(Screens.await(() -> collect.getText().toString().equals("收藏")));
        assertEquals("p1", backend.last("/Mart/Product/DeleteCollect").getRequestUrl().queryParameter("ProductID"));

        Screens.click(detail.findViewById(R.id.iv_product_detail_share));
        // Share fetches the share object with type 2 and bizID set to the product id, then shows
        // an AlertDialog.
        assertTrue(Screens.await(() -> Screens.showingDialog() instanceof AlertDialog));
        RecordedRequest share = backend.last("/Mart/Common/GetShareObj");
        assertEquals("2", share.getRequestUrl().queryParameter("type"));
        assertEquals("p1", share.getRequestUrl().queryParameter("bizID"));
        // Dismissed so the dialog does not stay on screen.
        Screens.showingDialog().dismiss();

        Screens.click(detail.findViewById(R.id.li_goods_detail_chat));
        assertTrue(Screens.await(() -> {
            // The dial intent starts only after the service-phone reply, so it is peeked until it
            // appears and not consumed.
            Intent dial = shadowOf(detail).peekNextStartedActivity();
            return dial != null && Intent.ACTION_DIAL.equals(dial.getAction());
        }));
        // The dial data is "tel:" followed by the string the server returned.
        assertEquals("tel:400-800-1234", Screens.nextStarted(detail).getData().toString());
    }

    @Test
    public void pickedAddressShowsAndBuyNowSendsItWithTheChosenSpecAndQuantity() throws Exception {
        Screens.logIn();
        backend.reply("/Mart/Product/BuyNow", ok("null"));
        backend.reply("/Mart/Cart/CartChangeQTY", ok("null"));
        // The address picker lists a2, which differs from the default a1, so the buy-now body
        // shows which address won.
        backend.reply("/Mart/UserAddress/GetUserAddressList", Shop.ADDRESSES);
        ProductDetailActivity detail = open("p1");
        TextView address = detail.findViewById(R.id.tv_good_detail_receive_address);
        assertTrue(Screens.await(() -> address.getText().toString().startsWith("配送至：黑龙江")));

        Screens.click(detail.findViewById(R.id.li_goods_detail_send));
        Intent pick = Screens.nextStarted(detail);
        assertEquals(AddressManagerActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is opened with where "1".
        assertEquals("1", pick.getStringExtra("where"));
        // Tapping the first address sets the label to that address's AreaStr alone, without the
        // prefix.
        shadowOf(detail).receiveResult(pick, ProductDetailActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT, Shop.addressPicker(pick, true));
        assertEquals("吉林省长春市", address.getText().toString());
        // A back-button result leaves the label as it was.
        shadowOf(detail).receiveResult(pick, ProductDetailActivity.FILECHOOSER_RESULTCODE_ADDRESS_ENT, Shop.addressPicker(pick, false));
        assertEquals("吉林省长春市", address.getText().toString());

        Screens.click(detail.findViewById(R.id.tv_good_detail_cart_buy));
        View spec = Screens.showingPopup().getContentView();
        TextView price = spec.findViewById(R.id.tv_good_detail_specification_price);
        TextView total = spec.findViewById(R.id.tv_goods_detail_total);
        TextView number = spec.findViewById(R.id.et_edit_buy_number);
        // The popup starts on the first spec: 59.9 for one unit.
        assertEquals("￥59.90", price.getText().toString());
        assertEquals("￥59.90", total.getText().toString());
        Screens.click(Screens.row((RecyclerView) spec.findViewById(R.id.rv_goods_detail_spec_one), 1));
        // Row 1 is spec s2, priced at its VipPrice of 110.
        assertEquals("￥110.00", price.getText().toString());
        Screens.click(spec.findViewById(R.id.tv_shop_car_add));
        Screens.click(spec.findViewById(R.id.tv_shop_car_add));
        assertEquals("3", number.getText().toString());
        // Two adds take the quantity from 1 to 3, and 3 × 110 = 330.00; one subtract then gives 2
        // × 110 = 220.00.
        assertEquals("￥330.00", total.getText().toString());
        Screens.click(spec.findViewById(R.id.tv_shop_car_subtract));
        assertEquals("￥220.00", total.getText().toString());

        Screens.click(spec.findViewById(R.id.rl_good_detail_boy_now));
        RecordedRequest buy = backend.last("/Mart/Product/BuyNow");
        // AddressID is a2 from the picked address, ProductID is the chosen spec, and ProductQTY is
        // sent as the string "2".
        JSONObject body = new JSONObject(buy.getBody().readUtf8());
        assertEquals("a2", body.getString("AddressID"));
        assertEquals("s2", body.getString("ProductID"));
        assertEquals("2", body.getString("ProductQTY"));
        // The order screen starts only after the BuyNow reply, so the test waits for it.
        assertTrue(Screens.await(() -> shadowOf(detail).peekNextStartedActivity() != null));
        Intent order = Screens.nextStarted(detail);
        assertEquals(OrderSubmitDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("detail", order.getStringExtra("type"));

        // The popup is still usable after buy-now; add-to-cart sends the same spec and quantity to
        // CartChangeQTY.
        Screens.click(spec.findViewById(R.id.rl_good_detail_add_car));
        JSONObject cart = new JSONObject(backend.last("/Mart/Cart/CartChangeQTY").getBody().readUtf8());
        assertEquals("s2", cart.getString("ProductID"));
        assertEquals("2", cart.getString("ProductQTY"));
        assertTrue(Screens.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void quantityStaysAtLeastOneAndServerRefusalsShowTheirMessage() throws Exception {
        Screens.logIn();
        // A "null" default address gives the not-set label instead of an address.
        backend.reply("/Mart/UserAddress/GetUserDefaultAddress", ok("null"));
        backend.reply("/Mart/Product/BuyNow", fail("库存不足"));
        ProductDetailActivity detail = open("p1");
        TextView address = detail.findViewById(R.id.tv_good_detail_receive_address);
        assertTrue(Screens.await(() -> address.getText().toString().equals("配送至：您尚未设置默认地址")));

        // The join-cart button opens the same spec popup.
        Screens.click(detail.findViewById(R.id.tv_good_detail_cart_join));
        View spec = Screens.showingPopup().getContentView();
        // Subtracting at quantity 1 only toasts and leaves the field unchanged.
        Screens.click(spec.findViewById(R.id.tv_shop_car_subtract));
        assertEquals("商品数至少1个", ShadowToast.getTextOfLatestToast());
        ((TextView) spec.findViewById(R.id.et_edit_buy_number)).setText("");
        // An empty field blocks buy-now with the ask-for-quantity toast.
        Screens.click(spec.findViewById(R.id.rl_good_detail_boy_now));
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        Screens.click(spec.findViewById(R.id.tv_shop_car_subtract));
        assertEquals("商品数至少1个", ShadowToast.getTextOfLatestToast());
        // Adding on an empty field brings it to 1.
        Screens.click(spec.findViewById(R.id.tv_shop_car_add));
        assertEquals("1", ((TextView) spec.findViewById(R.id.et_edit_buy_number)).getText().toString());
        ((TextView) spec.findViewById(R.id.et_edit_buy_number)).setText("0");
        // A quantity of "0" is refused the same way, and no cart request is sent.
        Screens.click(spec.findViewById(R.id.rl_good_detail_add_car));
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.sent("/Mart/Cart/CartChangeQTY").isEmpty());

        ((TextView) spec.findViewById(R.id.et_edit_buy_number)).setText("4");
        // The first spec is still selected: 4 × 59.90 = 239.60.
        assertEquals("￥239.60", ((TextView) spec.findViewById(R.id.tv_goods_detail_total)).getText().toString());
        Screens.click(spec.findViewById(R.id.rl_good_detail_boy_now));
        // A refused BuyNow shows the server's own message.
        assertTrue(Screens.await(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast())));
        // With no default address the body carries an empty AddressID, and no order screen starts.
        assertEquals("", new JSONObject(backend.last("/Mart/Product/BuyNow").getBody().readUtf8()).getString("AddressID"));
        assertNull(Screens.nextStarted(detail));
    }

    @Test
    public void loggedOutGuardedTapsOpenLogin() {
        // Logged out: the screen skips the address request and shows the not-logged-in label.
        SP.put(RuntimeEnvironment.getApplication(), SpContent.isLogin, "0");
        ProductDetailActivity detail = open("p1");
        assertEquals("配送至：您尚未登录", ((TextView) detail.findViewById(R.id.tv_good_detail_receive_address)).getText().toString());
        int[] guarded = {R.id.iv_product_detail_car, R.id.iv_product_detail_share, R.id.li_good_detail_collect,
                R.id.li_goods_detail_chat, R.id.li_goods_detail_send, R.id.tv_good_detail_cart_join, R.id.tv_good_detail_cart_buy};
        // Each guarded tap must start the login screen; started() consumes every intent, so each
        // check sees only its own tap.
        for (int id : guarded) {
            Screens.click(detail.findViewById(id));
            // The resource entry name is the failure message and names the tap that failed.
            assertEquals(detail.getResources().getResourceEntryName(id), LoginSelectActivity.class.getName(), started(detail));
        }
        // None of the guarded taps reached the address or collect endpoints.
        assertTrue(backend.sent("/Mart/UserAddress/GetUserDefaultAddress").isEmpty());
        assertTrue(backend.sent("/Mart/Product/PostCollect").isEmpty());
    }
}
