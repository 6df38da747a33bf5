/*
 * Checks how the PK state the server reports, parsed from JSON with Gson, maps to a numeric state
 * code. It also checks which attach sub-types each state accepts. Finally, it checks the attach
 * lists built to bring a receiver up to the current state. Status and sub-type strings are matched
 * case-sensitively.
 */
package app.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lib.livecomm.attach.ServerPKAttach;
import com.lib.livecomm.attach.ServerPKStartAttach;
import com.lib.livecomm.attach.ServerPKValueAttach;
import com.lib.livecomm.ui.bean.pk.PKStateInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** PK state rules: the PK state the server reports (as the room parses it) -> state code and attaches. */
@RunWith(RobolectricTestRunner.class)
public class PkAttachFactoryTest {

    private static PKStateInfo state(String json) {
        // Gson's fromJson reads leniently, so the fixtures can use unquoted keys and single-quoted
        // strings.
        return new Gson().fromJson(json, PKStateInfo.class);
    }

    @Test
    public void serverStateMapsToCodeAndNoPkIsNotStarted() {
        // PK_ING maps to 4, PUNISH to 5 and ACCEPT to 2; only ifPk 1 with a known status gives a
        // code other than 0.
        assertEquals(4, PkAttachFactory.getPkStateCode(state("{ifPk:1,pkRoomStatus:'PK_ING'}")));
        assertEquals(5, PkAttachFactory.getPkStateCode(state("{ifPk:1,pkRoomStatus:'PUNISH'}")));
        assertEquals(2, PkAttachFactory.getPkStateCode(state("{ifPk:1,pkRoomStatus:'ACCEPT'}")));
        // no PK, a missing status and an unknown status are all "not started"
        assertEquals(0, PkAttachFactory.getPkStateCode(state("{ifPk:0,pkRoomStatus:'PK_ING'}")));
        assertEquals(0, PkAttachFactory.getPkStateCode(state("{ifPk:1}")));
        assertEquals(0, PkAttachFactory.getPkStateCode(state("{ifPk:1,pkRoomStatus:'pk_ing'}")));
        // State 3 counts as an active PK and state 6 does not.
        assertTrue(PkAttachFactory.isActivePkState(3));
        assertFalse(PkAttachFactory.isActivePkState(6));
    }

    @Test
    public void attachIsAcceptedOnlyInTheStatesItLeadsFrom() {
        assertTrue(PkAttachFactory.isAttachAllowed(3, "PK_START"));
        // PK_START is accepted in state 3 but not in state 4, which it leads to.
        assertFalse(PkAttachFactory.isAttachAllowed(4, "PK_START"));
        assertTrue(PkAttachFactory.isAttachAllowed(4, "PK_PUNISH_START"));
        assertTrue(PkAttachFactory.isAttachAllowed(6, "PK_CONNECT_START"));
        assertFalse(PkAttachFactory.isAttachAllowed(4, "PK_REQUEST"));
        assertTrue(PkAttachFactory.isAttachAllowed(5, "PK_CLOSE"));
        assertFalse(PkAttachFactory.isAttachAllowed(2, "PK_CLOSE"));
        // A lowercase sub-type is rejected even in state 0.
        assertFalse(PkAttachFactory.isAttachAllowed(0, "pk_request"));
    }

    @Test
    public void attachListsCatchAReceiverUpWithTheCurrentState() {
        PKStateInfo punish = state("{ifPk:1,pkRoomStatus:'PUNISH',ifCloseMyVoice:1,countDownSeconds:30}");
        // From a punish state with the own voice closed, the list is a value attach followed by
        // the two voice attaches in this order.
        List<ServerPKAttach> list = PkAttachFactory.buildAttachList(punish);
        assertEquals(3, list.size());
        assertTrue(list.get(0) instanceof ServerPKValueAttach);
        assertEquals("PK_CLOSE_MY_VOICE", list.get(1).getSubType());
        assertEquals("PK_OPEN_OPPONENT_VOICE", list.get(2).getSubType());
        assertEquals(2, PkAttachFactory.buildAttachList(state("{ifPk:1,pkRoomStatus:'CONNECT_OK'}")).size());

        // Catching up from state 0 to punish replays connect, start and punish start in order,
        // while from state 4 only one attach is needed.
        List<ServerPKAttach> catchUp = PkAttachFactory.buildAttachListForState(0, punish);
        assertEquals(3, catchUp.size());
        assertEquals("PK_CONNECT_START", catchUp.get(0).getSubType());
        assertTrue(catchUp.get(1) instanceof ServerPKStartAttach);
        assertEquals("PK_PUNISH_START", catchUp.get(2).getSubType());
        assertEquals(1, PkAttachFactory.buildAttachListForState(4, punish).size());
        // A CLOSE state yields nothing to replay from state 0.
        assertTrue(PkAttachFactory.buildAttachListForState(0, state("{ifPk:1,pkRoomStatus:'CLOSE'}")).isEmpty());
        // State code 4 is named PK_START.
        assertEquals("PK_START", PkAttachFactory.getPkStateName(4));
    }
}
