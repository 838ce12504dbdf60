package stubs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBack;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBackHelper;
import edu.valrotra.Fissures.IfSeismogramDC.DataCenterHelper;
import edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterHelper;
import edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector;
import edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram;
import edu.valrotra.Fissures.IfSeismogramDC.RequestFilter;
import java.util.List;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.omg.CORBA.ORB;

/**
 * _DataCenterCallBackStub as the data center stand-in calls it: the receiver is held in the
 * caller's ORB, which is the data center's own on the collocated path.
 */
class DataCenterCallBackTest {
    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void deliversRequestsThroughTheCallback(boolean remote) throws Exception {
        ORB caller = Orbs.caller(remote);
        CallBackReceiver receiver = new CallBackReceiver();
        DataCenterCallBack callback = DataCenterCallBackHelper.narrow(Orbs.serve(caller, receiver, caller));
        org.omg.CORBA.Object center = Orbs.serve(DataCenterTest.server(), remote);

        String id = DataCenterHelper.narrow(center).request_seismograms(
                new RequestFilter[] {DataCenterTest.ANMO_WINDOW, DataCenterTest.KONO}, callback, false, new Time("2012-04-11T00:00:00Z"));
        assertEquals(List.of("return_seismograms " + id, "return_error " + id + " no data", "finished " + id), receiver.calls);
        assertArrayEquals(new int[][] {{1, 2, 3}}, DataCenterTest.data(receiver.seismograms.toArray(new LocalSeismogram[0])));
        assertEquals(List.of("KONO"), receiver.failed.stream().map(filter -> filter.channel.station).toList());

        receiver.calls.clear();
        String groupId = GroupingDataCenterHelper.narrow(center).request_groups(GroupingDataCenterTest.GROUPS, callback);
        assertEquals(List.of("return_group " + groupId, "finished " + groupId), receiver.calls);
        assertArrayEquals(GroupingDataCenterTest.GROUPED, GroupingDataCenterTest.data(receiver.groups.toArray(new LocalMotionVector[0])));

        DataCenterCallBackHelper.narrow(Orbs.serve(caller, receiver, Orbs.SERVER)).canceled(groupId);
        assertEquals("canceled " + groupId, receiver.calls.get(2));
    }
}
