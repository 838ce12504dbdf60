package stubs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.IfSeismogramDC.GroupRequest;
import edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenter;
import edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterHelper;
import edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector;
import edu.valrotra.Fissures.IfSeismogramDC.RequestFilter;
import java.util.Arrays;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** _GroupingDataCenterStub against the data center stand-in, on the collocated and the remote path. */
class GroupingDataCenterTest {
    static final GroupRequest[] GROUPS = {
        new GroupRequest(new RequestFilter[] {DataCenterTest.ANMO_WINDOW, DataCenterTest.KONO}),
        new GroupRequest(new RequestFilter[] {DataCenterTest.COLA_EDGE})};
    /** The data of GROUPS: a vector a group, a component a filter. */
    static final int[][][][] GROUPED = {{{{1, 2, 3}}, {}}, {{{5, 6}}}};

    static int[][][][] data(LocalMotionVector[] vectors) {
        return Arrays.stream(vectors).map(vector -> Arrays.stream(vector.components)
                .map(component -> DataCenterTest.data(component.seismograms)).toArray(int[][][]::new)).toArray(int[][][][]::new);
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void groupsWhatTheFiltersMatch(boolean remote) throws Exception {
        GroupingDataCenter center = GroupingDataCenterHelper.narrow(Orbs.serve(DataCenterTest.server(), remote));
        assertArrayEquals(GROUPED, data(center.retrieve_groups(GROUPS)));
        String id = center.queue_groups(GROUPS);
        assertArrayEquals(GROUPED, data(center.retrieve_group_queue(id)));
        assertThrows(FissuresException.class, () -> center.retrieve_group_queue("none"));
        assertEquals(1, center.available_data(new RequestFilter[] {DataCenterTest.KONO, DataCenterTest.ANMO_WINDOW}).length);
    }
}
