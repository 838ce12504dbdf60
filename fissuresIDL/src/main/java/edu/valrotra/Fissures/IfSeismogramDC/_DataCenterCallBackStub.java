/*
 * Client-side proxy for a DataCenterCallBack object that forwards five void operations, each keyed
 * by a request id. Every method loops until it completes. For a remote target it marshals the
 * arguments through the generated helpers, invokes the operation and retries when the ORB asks for
 * remarshalling. For a collocated servant it calls the operations object directly between
 * _servant_preinvoke and _servant_postinvoke. No operation declares user exceptions, so any user
 * exception that arrives becomes UNKNOWN.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DataCenterCallBackStub extends ObjectImpl implements DataCenterCallBack {
    /**
     * Repository ID of the interface, returned by _ids() to the ORB.
     */
    private static final String[] _ob_ids_ = {
            "IDL:iris.edu/Fissures/IfSeismogramDC/DataCenterCallBack:1.0"
    };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected servant type, passed to _servant_preinvoke so the local path can cast _so.servant
     * to the operations interface.
     */
    public static final Class _ob_opsClass = DataCenterCallBackOperations.class;

    public void return_seismograms(String request_id, LocalSeismogram[] seis) {
        // The loop exists because both paths can ask for a retry. A RemarshalException on the
        // remote path, or a null ServantObject on the local path, sends control back to the top,
        // where _is_local() is checked again.
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the target to answer
                    // even though nothing is read from the reply. Arguments are written in
                    // parameter order.
                    OutputStream _out = _request("return_seismograms", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    LocalSeismogramSeqHelper.write(_out, seis);
                    _in = _invoke(_out);
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    // Reached when the reply carries a user exception. The interface declares
                    // none, so its repository id is reported inside a CORBA UNKNOWN, and the reply
                    // stream is kept so it can be released.
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // _in is still null if _request or marshalling fails before _invoke returns.
                    // The release runs whether the call returned, threw or will be retried.
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException, which is swallowed so that the loop
                // rebuilds and resends the request.
                continue;
            }

            ServantObject _so = _servant_preinvoke("return_seismograms", _ob_opsClass);
            if (_so != null) {
                DataCenterCallBackOperations _self = (DataCenterCallBackOperations) _so.servant;
                try {
                    // Round-trips the sequence through an ORB stream, so the servant receives a
                    // fresh copy and cannot change the caller's array.
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    LocalSeismogramSeqHelper.write(_out, seis);
                    _self.return_seismograms(request_id,
                            LocalSeismogramSeqHelper.read(_out.create_input_stream()));
                } finally {
                    // Runs even if the servant throws, releasing what _servant_preinvoke obtained.
                    _servant_postinvoke(_so);
                }
                return;
            }
        } while (true);
    }

    public void return_group(String request_id, LocalMotionVector[] vec) {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // Same remote path as return_seismograms, with the motion vector sequence
                    // marshalled after the request id.
                    OutputStream _out = _request("return_group", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    LocalMotionVectorSeqHelper.write(_out, vec);
                    _in = _invoke(_out);
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("return_group", _ob_opsClass);
            if (_so != null) {
                DataCenterCallBackOperations _self = (DataCenterCallBackOperations) _so.servant;
                try {
                    // Copies the vector sequence through an ORB stream for the same reason as in
                    // return_seismograms.
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    LocalMotionVectorSeqHelper.write(_out, vec);
                    _self.return_group(request_id,
                            LocalMotionVectorSeqHelper.read(_out.create_input_stream()));
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        } while (true);
    }

    public void return_error(String request_id, edu.valrotra.Fissures.Error error, RequestFilter[] errors) {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // Marshals the request id, then the Error struct, then the RequestFilter
                    // sequence.
                    OutputStream _out = _request("return_error", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    ErrorHelper.write(_out, error);
                    RequestFilterSeqHelper.write(_out, errors);
                    _in = _invoke(_out);
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("return_error", _ob_opsClass);
            if (_so != null) {
                DataCenterCallBackOperations _self = (DataCenterCallBackOperations) _so.servant;
                try {
                    // Unlike the sequence-only methods, error and errors reach the collocated
                    // servant without a stream copy, so the servant sees the caller's objects.
                    _self.return_error(request_id, error, errors);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        } while (true);
    }

    public void finished(String request_id) {
        // Sends only the request id; otherwise it follows the same remote and collocated paths as
        // the methods above, as canceled does below.
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("finished", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    _in = _invoke(_out);
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("finished", _ob_opsClass);
            if (_so != null) {
                DataCenterCallBackOperations _self = (DataCenterCallBackOperations) _so.servant;
                try {
                    _self.finished(request_id);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        } while (true);
    }

    public void canceled(String request_id) {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("canceled", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    _in = _invoke(_out);
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("canceled", _ob_opsClass);
            if (_so != null) {
                DataCenterCallBackOperations _self = (DataCenterCallBackOperations) _so.servant;
                try {
                    _self.canceled(request_id);
                } finally {
                    _servant_postinvoke(_so);
                }
                return;
            }
        } while (true);
    }
}
