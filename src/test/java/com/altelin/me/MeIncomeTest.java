/*
 * Robolectric tests for the income screen, its details and withdrawal records, the withdraw flow
 * that needs an ID number, the legacy withdrawal form, and the ID-number step before bank account
 * lookup. openIncome reaches the income screen from the Me tab; other tests start a screen
 * directly with extras built from JSON through Gson. Results are read from the server's request
 * log, toasts and the next started screen; shownOnScreen, lastShown and onScreen find the right
 * view when a pager keeps off-screen pages or a picker shares ids with the page.
 */
package com.altelin.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.altelin.deer.AppRun;
import com.altelin.me.bean.MyIncomeBean;
import com.altelin.me.ui.activity.ApplyPickActivity;
import com.altelin.me.ui.activity.IncomeDetailTabActivity;
import com.altelin.me.ui.activity.MyIncomeActivity;
import com.altelin.me.ui.activity.PickRecordActivity;
import com.altelin.me.ui.activity.PickThirdEndActivity;
import com.altelin.me.ui.activity.PickThirdStartActivity;
import com.altelin.user.ui.activity.SendMsgActivity;
import com.google.gson.Gson;
import com.lib.config.ui.bean.BindInfoBean;
import com.lib.config.widget.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

/** My income and its details, withdraw (ID number first), the legacy withdrawal form, withdrawal records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class MeIncomeTest {

    /**
     * Requests logged under the path plus a space, with server errors raised as assertion failures
     * so it works inside waitFor conditions.
     */
    private static List<String> sent(String path) {
        try {
            return AppRun.server().requests().stream().filter(r -> r.startsWith(path + " ")).collect(Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * On timeout it reports the toast shown last instead of only the wait's name.
     */
    private static void waitToast(String text) throws InterruptedException {
        try {
            AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        } catch (AssertionError e) {
            throw new AssertionError("toast " + text + " not shown; latest: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The Me tab's earnings tile opens my income (the account has a bound phone). */
    private static MyIncomeActivity openIncome() throws Exception {
        // The account already has a bound phone, so the earnings tile opens the income screen
        // directly.
        Activity main = AppRun.launchSignedIn();
        MeTest.clickText(main, "Me");
        MeTest.waitShows(main, "345");
        AppRun.tap(main, R.id.view_earnings);
        MyIncomeActivity income = AppRun.next(MyIncomeActivity.class);
        // The balance text is awaited so the income reply has been applied before the caller
        // asserts.
        AppRun.waitFor("income", () -> AppRun.visibleTexts(income).contains("\uffe588.50"));
        return income;
    }

    @Test
    public void incomeShowsBalanceDetailsAndRecords() throws Exception {
        MyIncomeActivity income = openIncome();
        // A further figure from the income reply must be shown beside the balance.
        AppRun.assertShows(income, "3");

        AppRun.tap(income, R.id.tv_income_detail);
        IncomeDetailTabActivity detail = AppRun.next(IncomeDetailTabActivity.class);
        // The detail screen asks for the monthly bills as it opens.
        AppRun.waitFor("month bills asked", () -> !sent("/tl/deseUserDrawMoney/monthIncomeList").isEmpty());

        // the gift tab's month opens the month picker; a month picked asks that month's gifts again
        MeTest.clickText(detail, detail.getString(R.string.me_income_tab_gift));
        MeTest.waitShows(detail, "2026-12");
        // The gift tab asks for the gifts of the month it shows.
        AppRun.waitFor("gifts asked", () -> sent("/tl/giveGift/myGiftsDetail").stream().anyMatch(r -> r.contains("\"searchMonth\":202612")));
        // Count before the picker, so a new gift request after the confirm is detectable.
        int asked = sent("/tl/giveGift/myGiftsDetail").size();
        // The month control is taken from the page on screen, not from a neighbouring page the
        // pager keeps off screen.
        AppRun.tap(shownOnScreen(detail, R.id.ll_month));
        View[] confirm = new View[1]; // the picker's, above the rows
        // lastShown picks the last match in tree order, the picker's confirm; a height above 0
        // waits for it to be laid out, and the assignment inside the condition keeps the view for
        // the tap.
        AppRun.waitFor("month picker", () -> (confirm[0] = lastShown(detail.getWindow().getDecorView(), R.id.tv_confirm)).getHeight() > 0);
        AppRun.tap(confirm[0]);
        // Confirming the picked month must send one more gift request.
        AppRun.waitFor("month gifts asked", () -> sent("/tl/giveGift/myGiftsDetail").size() > asked);

        AppRun.tap(income, R.id.tv_pick_record);
        PickRecordActivity records = AppRun.next(PickRecordActivity.class);
        AppRun.waitFor("records asked", () -> !sent("/tl/deseUserDrawMoney/myDraws").isEmpty());
        // The records screen shows a paid-out status from the myDraws reply.
        MeTest.waitShows(records, "Paid out");
    }

    @Test
    public void withdrawNeedsEveryFieldAndAsksForSmsWhenTold() throws Exception {
        MyIncomeActivity income = openIncome();
        AppRun.tap(income, R.id.tv_pick);
        // The withdraw tap first asks the server for the withdraw module's access, then shows an
        // explaining dialog.
        AppRun.waitFor("auth asked", () -> sent("/tl/pDeer/moduleAuth/queryAuth").stream().anyMatch(r -> r.contains("\"moduleCode\":\"withdraw\"")));
        ConfirmDialog explain = MeBackpackTest.waitFind(income, ConfirmDialog.class);
        AppRun.tap(explain.findViewById(R.id.btn_confirm));

        PickThirdEndActivity pick = AppRun.next(PickThirdEndActivity.class);
        // The form is prefilled from the last used account; its name is awaited before any field
        // is changed.
        AppRun.waitFor("last account", () -> "Li Lei".equals(((EditText) pick.findViewById(R.id.edit_text_3)).getText().toString()));
        EditText idCard = pick.findViewById(R.id.edit_text_2);
        pick.findViewById(R.id.edit_text_3).requestFocus(); // the ID field's clear shows once another field has the focus
        // Clearing the ID number leaves the one field submit must reject.
        AppRun.tap(pick, R.id.iv_id_clear);
        AppRun.waitFor("id cleared", () -> idCard.getText().length() == 0);
        // Count before submitting, so the rejected submit can be shown to send nothing.
        int draws = sent("/tl/deseUserDrawMoney/draw").size();
        AppRun.tap(pick.findViewById(R.id.tv_submit));
        // The missing ID number is reported by toast and no draw request is made.
        waitToast(pick.getString(R.string.me_hide_cardid));
        assertTrue(sent("/tl/deseUserDrawMoney/draw").size() == draws);

        // Another stored account is picked from the list; it fills every field.
        AppRun.tap(pick.findViewById(R.id.tv_more_bank));
        MeTest.clickText(pick, "Han Meimei");
        // Picking the other stored account fills the ID field too; waiting on it shows the fill is
        // done.
        AppRun.waitFor("account filled", () -> "110101199202022345".equals(idCard.getText().toString()));
        AppRun.tap(pick.findViewById(R.id.tv_submit));
        AppRun.waitFor("draw sent", () -> sent("/tl/deseUserDrawMoney/draw").size() > draws);
        // The draw after the count must carry the picked account's ID number, name, account number
        // and id.
        String draw = sent("/tl/deseUserDrawMoney/draw").get(draws);
        assertTrue(draw, draw.contains("\"drawIdcard\":\"110101199202022345\"") && draw.contains("\"accountsName\":\"Han Meimei\"")
                && draw.contains("\"dueAccounts\":\"6222000033334444\"") && draw.contains("\"id\":8"));
        // 10401: the server wants an SMS code first.
        AppRun.waitFor("sms asked", () -> sent("/tl/sms/send/smsCaptcha/noTelephone").stream().anyMatch(r -> r.contains("\"type\":\"saveUserBank\"")));
        // Answering that code makes the screen open the SMS screen and stay open itself.
        AppRun.next(SendMsgActivity.class);
        assertFalse(pick.isFinishing());
    }

    @Test
    public void legacyWithdrawalFormReportsTheFirstEmptyField() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Intent intent = new Intent(main, ApplyPickActivity.class);
        // The income bean is parsed from JSON so the form gets a drawable total of 88.50; the bind
        // info gives it a bound phone.
        intent.putExtra("key_Parcelable", new Gson().fromJson("{\"drawInfo\":{\"drawableMoney\":8850,\"drawableMoneyYuan\":\"88.50\",\"canDraw\":1},\"userDrawType\":\"draw\"}", MyIncomeBean.class));
        intent.putExtra("KEY_BIND_INFO", new Gson().fromJson("{\"teleponeBind\":1,\"internationalCode\":\"+86\",\"telepone\":\"13800000000\",\"hideTelepone\":\"138****0000\"}", BindInfoBean.class));
        main.startActivity(intent);
        ApplyPickActivity form = AppRun.next(ApplyPickActivity.class);
        // Count before any submit; every rejected submit below must leave it unchanged.
        int draws = sent("/tl/deseUserDrawMoney/draw").size();
        View submit = AppRun.waitForView(form, R.id.tv_right);

        // Each submit reports only the first empty field, in order: name, verify code, account,
        // bank card, then bank.
        AppRun.tap(submit);
        waitToast(form.getString(R.string.me_input_name));
        ((EditText) form.findViewById(R.id.et_name)).setText("Li Lei");
        AppRun.tap(submit);
        waitToast(form.getString(R.string.me_input_verify_code));
        ((EditText) form.findViewById(R.id.et_verify_code)).setText("1234");
        AppRun.tap(submit);
        waitToast(form.getString(R.string.me_input_ali_pay));
        ((EditText) form.findViewById(R.id.et_ali_pay)).setText("li@example.com");
        AppRun.tap(submit);
        waitToast(form.getString(R.string.me_toast_bank));
        // A card number is looked up for its bank; an unknown card leaves the bank unchosen.
        ((EditText) form.findViewById(R.id.et_card_number)).setText("6222000011112222");
        // Typing a card number asks the server which bank it belongs to; the submit after it still
        // reports the bank as unchosen.
        AppRun.waitFor("bank looked up", () -> sent("/tl/bank/query").stream().anyMatch(r -> r.contains("\"cardNo\":\"6222000011112222\"")));
        AppRun.tap(submit);
        waitToast(form.getString(R.string.me_input_bank));
        // None of the five rejected submits sent a draw.
        assertTrue(sent("/tl/deseUserDrawMoney/draw").size() == draws);

        // the code is asked for, the bank picked from the list; the draw sends the drawable total
        AppRun.tap(form, R.id.tv_get_verify_code);
        // The code request is sent with type out_gosc.
        AppRun.waitFor("code asked", () -> sent("/tl/sms/send/smsCaptcha/noTelephone").stream().anyMatch(r -> r.contains("\"type\":\"out_gosc\"")));
        AppRun.tap(form, R.id.tv_bank);
        AppRun.tap(form, R.id.tv_confirm);
        // The bank is taken as picked once its label no longer shows the placeholder prompt.
        AppRun.waitFor("bank picked", () -> !form.getString(R.string.me_input_bank).equals(((TextView) form.findViewById(R.id.tv_bank)).getText().toString()));
        ((EditText) form.findViewById(R.id.et_open_bank)).setText("Haidian");
        Thread.sleep(900); // a view takes one tap per 800 ms
        AppRun.tap(submit);
        ConfirmDialog confirm = MeBackpackTest.waitFind(form, ConfirmDialog.class);
        AppRun.tap(confirm.findViewById(R.id.btn_confirm));
        // A full form needs a confirm in the dialog before the draw goes out.
        AppRun.waitFor("draw sent", () -> sent("/tl/deseUserDrawMoney/draw").size() > draws);
        String draw = sent("/tl/deseUserDrawMoney/draw").get(draws);
        // The draw sends the drawable total from the income bean and the typed card number.
        assertTrue(draw, draw.contains("\"drawSumAbleTotal\":\"88.50\"") && draw.contains("\"dueAccounts\":\"6222000011112222\""));
    }

    @Test
    public void idNumberIsSubmittedForTheBankAccount() throws Exception {
        Activity main = AppRun.launchSignedIn();
        Intent intent = new Intent(main, PickThirdStartActivity.class);
        // PICK_MONEY carries the amount being withdrawn into the ID step.
        intent.putExtra("PICK_MONEY", "88.50");
        main.startActivity(intent);
        PickThirdStartActivity start = AppRun.next(PickThirdStartActivity.class);
        EditText idCard = (EditText) AppRun.waitForView(start, R.id.edit_text);
        // The field is prefilled with the last ID number; the wait ensures the clear below empties
        // that and not an unfilled field.
        AppRun.waitFor("last id", () -> idCard.getText().length() > 0);
        AppRun.tap(start, R.id.iv_clear);
        AppRun.waitFor("id cleared", () -> idCard.getText().length() == 0);
        idCard.setText("110101199202022345");
        AppRun.tap(start, R.id.tv_submit);
        // Submitting looks up the user's bank info by the typed ID number.
        AppRun.waitFor("bank info asked", () -> sent("/tl/deseUserDrawMoney/findUserBankInfo").stream()
                .anyMatch(r -> r.contains("\"drawIdcard\":\"110101199202022345\"")));
    }

    /**
     * The view with this id that is on screen (a pager keeps its neighbour pages beside it, off screen). The window
     * is drawn while waiting, as a screen draws its frames: a pager slides to its page as it is drawn.
     */
    private static View shownOnScreen(Activity activity, int id) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        // Each poll draws a frame first so a sliding pager moves, then searches the visible tree;
        // the array keeps the match for return.
        AppRun.waitFor("on screen", () -> {
            com.altelin.main.HomeTest.drawFrame(activity);
            return (found[0] = onScreen(root, id)) != null;
        });
        return found[0];
    }

    /**
     * Depth-first walk in which each later match replaces the earlier one, so with two shown views
     * of the id, the picker's confirm after the page's, it returns the picker's.
     */
    private static View lastShown(View view, int id) {
        View last = view.isShown() && view.getId() == id ? view : null;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = lastShown(((android.view.ViewGroup) view).getChildAt(i), id);
                last = found != null ? found : last;
            }
        }
        return last;
    }

    private static View onScreen(View view, int id) {
        // A hidden view ends the search of its whole subtree.
        if (!view.isShown()) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view counts only if its left edge lies within the root's width; on a 360-pixel root,
        // a neighbour page at x 360 or one at a negative x is rejected.
        if (view.getId() == id && at[0] >= 0 && at[0] < view.getRootView().getWidth()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // Returns the first match in tree order, unlike lastShown.
                View found = onScreen(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
