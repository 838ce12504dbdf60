/*
 * Client proxy for RealTimeCollector, whose five operations load collector configurations, push
 * data chunks, reset per-channel sequence numbers, fetch a collector reference and destroy the
 * object. Each call chooses at run time between a remote request through the ORB and a direct call
 * on an in-process servant. That servant is obtained with _servant_preinvoke and released with
 * _servant_postinvoke. Remote user exceptions are matched by repository id to UnknownChannels,
 * ChunkOutOfOrder or NotImplemented as each operation declares, and any other id becomes UNKNOWN.
 * Only configure copies its argument before a local call; the others pass arguments straight
 * through.
 */
package edu.valrotra.Fissures.IfRealTimeCollector;

import edu.valrotra.Fissures.IfNetwork.ChannelId;
import edu.valrotra.Fissures.NotImplemented;
import edu.valrotra.Fissures.NotImplementedHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _RealTimeCollectorStub extends ObjectImpl implements RealTimeCollector {
    /**
     * Single repository id returned by _ids, identifying the RealTimeCollector interface at
     * version 1.0.
     */
    private static final String[] _ob_ids_ = { "IDL:iris.edu/Fissures/IfRealTimeCollector/RealTimeCollector:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type for _servant_preinvoke; each local branch casts the servant to it.
     */
    public static final Class _ob_opsClass = RealTimeCollectorOperations.class;

    @Override
    public void configure(CollectorConfiguration[] config) {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("configure", true);
                    // The whole configuration array is sent in one request as a single IDL
                    // sequence.
                    CollectorConfigurationSeqHelper.write(_os, config);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            // A null result means no usable local servant for this call, and the loop goes back to
            // the locality check.
            _so = _servant_preinvoke("configure", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        RealTimeCollectorOperations _self = (RealTimeCollectorOperations)_so.servant;
        try {
            // the local servant gets a copy of the configurations
            OutputStream out = _orb().create_output_stream();
            CollectorConfigurationSeqHelper.write(out, config);
            // The read must use the same helper as the write so the byte layout lines up.
            InputStream in = out.create_input_stream();
            _self.configure(CollectorConfigurationSeqHelper.read(in));
        } finally {
            // Also runs if building the copy throws, so the bracket opened by preinvoke is always
            // closed.
            _servant_postinvoke(_so);
        }
    }

    @Override
    public void add_data(DataChunk[] chunk) throws UnknownChannels, ChunkOutOfOrder {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("add_data", true);
                    // All chunks in the array travel together in one request.
                    DataChunkSeqHelper.write(_os, chunk);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // The two declared user exceptions are checked in turn; only ids that match
                    // neither fall through to UNKNOWN.
                    if(_id.equals(UnknownChannelsHelper.id())) {
                        throw UnknownChannelsHelper.read(_is);
                    }
                    if(_id.equals(ChunkOutOfOrderHelper.id())) {
                        throw ChunkOutOfOrderHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("add_data", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        RealTimeCollectorOperations _self = (RealTimeCollectorOperations)_so.servant;
        try {
            // Unlike configure, the chunk array is handed over directly, so the servant sees the
            // caller's own array.
            _self.add_data(chunk);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    @Override
    public void reset_sequence(ChannelId[] channels, int[] sequence_number)			throws UnknownChannels {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("reset_sequence", true);
                    // Channels are written before sequence numbers, matching the parameter order.
                    ChannelIdSeqHelper.write(_os, channels);
                    // The int array goes through LongSeqHelper because an IDL long is 32 bits and
                    // maps to Java int.
                    LongSeqHelper.write(_os, sequence_number);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(UnknownChannelsHelper.id())) {
                        throw UnknownChannelsHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("reset_sequence", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        RealTimeCollectorOperations _self = (RealTimeCollectorOperations)_so.servant;
        try {
            _self.reset_sequence(channels, sequence_number);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    @Override
    public RealTimeCollector get_collector() throws NotImplemented {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    // With no arguments to marshal, the request is invoked as soon as it is
                    // created.
                    _is = _invoke(_request("get_collector", true));
                    // The returned reference is decoded while the reply stream is still held,
                    // which is why the read sits inside the try, ahead of the release in finally.
                    return RealTimeCollectorHelper.read(_is);
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(NotImplementedHelper.id())) {
                        throw NotImplementedHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("get_collector", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        RealTimeCollectorOperations _self = (RealTimeCollectorOperations)_so.servant;
        try {
            // The servant's result is returned unchanged; postinvoke runs after the value is
            // computed but before the caller receives it.
            return _self.get_collector();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    @Override
    public void destroy() {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    // destroy has no arguments and no declared user exceptions, so a normal reply
                    // just returns.
                    _is = _invoke(_request("destroy", true));
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("destroy", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        RealTimeCollectorOperations _self = (RealTimeCollectorOperations)_so.servant;
        try {
            // Runs between preinvoke and postinvoke like any other local call; what it tears down
            // is decided by the servant.
            _self.destroy();
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
