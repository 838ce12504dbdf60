/*
 * Routes each DataCenter operation either through the ORB or straight to a colocated servant,
 * deciding again on every pass of a loop by asking _is_local. On the remote path a method writes
 * its arguments with the generated helper classes, invokes the request, then reads the result or
 * maps a user exception, and always releases the reply in a finally block. On the local path the
 * servant is borrowed with _servant_preinvoke, cast to DataCenterOperations and handed back with
 * _servant_postinvoke. request_seismograms and queue_seismograms return a ServerRequestId, the
 * same type that retrieve_queue, cancel_request and request_status write. The stub declares no
 * fields of its own apart from two static constants.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.FissuresExceptionHelper;
import edu.valrotra.Fissures.Time;
import edu.valrotra.Fissures.TimeHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client proxy for DataCenter. Remote calls retry on RemarshalException. Local calls go straight
 * to a colocated servant, looping again if none is available.
 */
public class _DataCenterStub extends ObjectImpl implements DataCenter {
    /**
     * Holds the single repository id for this interface. _ids returns this same array rather than
     * a copy, so a change made to the returned array is seen by every stub.
     */
    private static final String[] _ob_ids_ = {
            "IDL:iris.edu/Fissures/IfSeismogramDC/DataCenter:1.0"
    };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to each _servant_preinvoke call as the expected operations type. The local path then
     * casts the servant to this interface.
     */
    public static final Class _ob_opsClass = DataCenterOperations.class;

    /**
     * Sends a filter sequence and returns the filter sequence the server sends back. This
     * operation declares no user exception, so any ApplicationException here, FissuresException
     * included, is turned into UNKNOWN.
     */
    public RequestFilter[] available_data(RequestFilter[] a_filterseq) {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    // The true argument asks for a response, so _invoke waits for a reply or an
                    // exception instead of returning at once.
                    OutputStream _out = _request("available_data", true);
                    RequestFilterSeqHelper.write(_out, a_filterseq);
                    _in = _invoke(_out);
                    // The result is unmarshalled before the finally block releases the reply
                    // stream.
                    return RequestFilterSeqHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // _in is set to the exception's stream before the throw, so the finally block
                    // releases that reply as well.
                    _in = _ax.getInputStream();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                // After a RemarshalException the loop starts over and checks _is_local again, so a
                // retry may take the local path instead of the remote one.
                continue;
            }

            // Each successful preinvoke is matched by exactly one postinvoke in the finally block
            // below, even when the servant throws.
            ServantObject _so = _servant_preinvoke("available_data", _ob_opsClass);
            if (_so != null) {
                // The cast works only if the servant implements the class that was passed as
                // _ob_opsClass.
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // The filter arrays are shared with the servant in both directions here,
                    // because no marshalling copy is made on this path.
                    return _self.available_data(a_filterseq);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Sends four arguments and returns a request id rather than data. The callback reference is
     * marshalled by DataCenterCallBackHelper, and expireTime is written as a Time value through
     * TimeHelper.
     */
    public String request_seismograms(RequestFilter[] a_reqseq, DataCenterCallBack a_callback, boolean useJavaLocalSeismogram, Time expireTime) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("request_seismograms", true);
                    RequestFilterSeqHelper.write(_out, a_reqseq);
                    DataCenterCallBackHelper.write(_out, a_callback);
                    // Arguments must be written in the order the operation declares them: filters,
                    // callback, flag, then the time limit.
                    _out.write_boolean(useJavaLocalSeismogram);
                    TimeHelper.write(_out, expireTime);
                    _in = _invoke(_out);
                    return ServerRequestIdHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    // FissuresException is the only user exception recognized. Its body is read
                    // from the same reply stream and rethrown; any other id becomes UNKNOWN.
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                // Reached only after a RemarshalException, and the whole request is marshalled
                // again.
                continue;
            }

            // The local call gets the same four arguments and raises the same FissuresException
            // directly, with no id matching needed.
            ServantObject _so = _servant_preinvoke("request_seismograms", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // Arguments, including a_callback, are passed without copying on the local
                    // path.
                    return _self.request_seismograms(a_reqseq, a_callback, useJavaLocalSeismogram, expireTime);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Returns the seismograms for the given filters in the reply itself, not through a request id.
     * The local path copies the result, unlike available_data.
     */
    public LocalSeismogram[] retrieve_seismograms(RequestFilter[] a_request) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("retrieve_seismograms", true);
                    RequestFilterSeqHelper.write(_out, a_request);
                    _in = _invoke(_out);
                    return LocalSeismogramSeqHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("retrieve_seismograms", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // The result is copied by marshalling it by hand as a sequence: a ulong count,
                    // then each element. For 3 seismograms that is the count 3 followed by three
                    // LocalSeismogram encodings, read back into a new array of length 3.
                    LocalSeismogram[] seisArray = _self.retrieve_seismograms(a_request);
                    // The stream comes from _orb() and is not tied to any request. It serves only
                    // as a buffer for copying the array.
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    // seisArray must not be null, because its length is read without a check.
                    int l = seisArray.length;
                    _out.write_ulong(l);
                    for (int i = 0; i < l; i++) {
                        LocalSeismogramHelper.write(_out, seisArray[i]);
                    }
                    org.omg.CORBA.portable.InputStream _in = _out.create_input_stream();
                    // Reading the count back keeps the stream position aligned before the elements
                    // are read.
                    l = _in.read_ulong();
                    // buf is a new array of objects read back from the buffer, so the caller gets
                    // its own copies and not the servant's array. For an empty result, l is 0 and
                    // buf is an empty array.
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] buf = new edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[l];
                    for (int i = 0; i < l; i++) {
                        buf[i] = LocalSeismogramHelper.read(_in);
                    }
                    return buf;
                } finally {
                    // Runs after the copy, so the servant stays held while its result is being
                    // marshalled.
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Asks the server to queue the filters and returns only the id it assigns. No seismogram data
     * comes back from this call.
     */
    public String queue_seismograms(RequestFilter[] a_reqseq) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("queue_seismograms", true);
                    RequestFilterSeqHelper.write(_out, a_reqseq);
                    _in = _invoke(_out);
                    return ServerRequestIdHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("queue_seismograms", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // The returned id is passed straight back. Java strings cannot be changed, so
                    // leaving it uncopied does not expose servant state the way an array would.
                    return _self.queue_seismograms(a_reqseq);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * Takes a request id and returns the seismograms the server holds for it, as the same
     * LocalSeismogram sequence that retrieve_seismograms returns.
     */
    public LocalSeismogram[] retrieve_queue(String request_id) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("retrieve_queue", true);
                    // The id is written with ServerRequestIdHelper, the same helper the request
                    // and queue methods use to read it.
                    ServerRequestIdHelper.write(_out, request_id);
                    _in = _invoke(_out);
                    return LocalSeismogramSeqHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("retrieve_queue", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // Same hand-written sequence copy as retrieve_seismograms. A null result from
                    // the servant fails at .length.
                    LocalSeismogram[] seisArray = _self.retrieve_queue(request_id);
                    org.omg.CORBA.portable.OutputStream _out = _orb().create_output_stream();
                    int l = seisArray.length;
                    _out.write_ulong(l);
                    for (int i = 0; i < l; i++) {
                        LocalSeismogramHelper.write(_out, seisArray[i]);
                    }
                    org.omg.CORBA.portable.InputStream _in = _out.create_input_stream();
                    // l is reassigned from the stream and equals the count written above. For
                    // example, two seismograms write 2, read back 2, and fill a new array of
                    // length 2.
                    l = _in.read_ulong();
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] buf = new edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[l];
                    for (int i = 0; i < l; i++) {
                        buf[i] = LocalSeismogramHelper.read(_in);
                    }
                    return buf;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }

    /**
     * This operation has no result. The remote path returns as soon as _invoke completes and reads
     * nothing from the reply body.
     */
    public void cancel_request(String request_id) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("cancel_request", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    _in = _invoke(_out);
                    // _in was already set by _invoke, so the finally block still releases the
                    // reply before the method returns.
                    return;
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            ServantObject _so = _servant_preinvoke("cancel_request", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    // Any FissuresException raised by the servant goes straight to the caller
                    // after postinvoke runs.
                    _self.cancel_request(request_id);
                } finally {
                    _servant_postinvoke(_so);
                }
                // Returns only after the finally block has released the servant.
                return;
            }
        } while (true);
    }

    /**
     * Asks the server for the state of a request id and returns it as a string. This is the only
     * operation whose result is read with RequestStatusHelper.
     */
    public String request_status(String request_id) throws FissuresException {
        do {
            if (!_is_local()) {
                InputStream _in = null;
                try {
                    OutputStream _out = _request("request_status", true);
                    ServerRequestIdHelper.write(_out, request_id);
                    _in = _invoke(_out);
                    // The status comes back as a string through RequestStatusHelper.
                    return RequestStatusHelper.read(_in);
                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _in = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_in);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_in);
                }
                continue;
            }

            // The local path returns the servant's string as is, with no copy, as
            // queue_seismograms does.
            ServantObject _so = _servant_preinvoke("request_status", _ob_opsClass);
            if (_so != null) {
                DataCenterOperations _self = (DataCenterOperations) _so.servant;
                try {
                    return _self.request_status(request_id);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        } while (true);
    }
}
