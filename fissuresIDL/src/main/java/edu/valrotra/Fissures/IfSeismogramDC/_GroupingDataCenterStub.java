/*
 * Client-side proxy that forwards each GroupingDataCenter operation either across the ORB or
 * straight to a servant in the same process. Every method runs the same loop: when _is_local() is
 * false it writes the arguments in declaration order into a request, invokes it and reads the
 * reply with the matching helper; otherwise it gets the servant from _servant_preinvoke and calls
 * it directly, always followed by _servant_postinvoke. The loop ends only by return or throw, so a
 * RemarshalException or a refused local dispatch causes a fresh attempt that tests locality again.
 * On the local path, LocalMotionVector and LocalSeismogram array results are copied through an ORB
 * stream before they are returned.
 */
package edu.valrotra.Fissures.IfSeismogramDC;

public class _GroupingDataCenterStub extends org.omg.CORBA.portable.ObjectImpl implements edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenter {
    /**
     * Repository ids this stub answers to: the GroupingDataCenter id first, followed by the
     * DataCenter id, so a reference held by this stub also matches where a DataCenter is expected.
     */
    private static final String[] _ob_ids_ = {
            "IDL:iris.edu/Fissures/IfSeismogramDC/GroupingDataCenter:1.0",
            "IDL:iris.edu/Fissures/IfSeismogramDC/DataCenter:1.0"
    };

    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids seen by every instance of this stub.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected operations type passed to every _servant_preinvoke call; the servant returned for a
     * local call is cast to this interface, so a co-located servant must implement
     * GroupingDataCenterOperations.
     */
    public final static Class _ob_opsClass = edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations.class;

    /**
     * Submits group requests together with a callback reference and returns the server's request
     * id string; the remote path writes the GroupRequest sequence before the callback, and the
     * receiving side must read them in that same order.
     */
    public String request_groups(edu.valrotra.Fissures.IfSeismogramDC.GroupRequest[] infilters, edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBack call_back) throws edu.valrotra.Fissures.FissuresException {
        // Exits only by return or throw; the empty RemarshalException handler falls through to
        // here, and the whole call, including the locality test, is tried again.
        while (true) {
            // _is_local() is checked again on each pass, so a reference that becomes co-located
            // between attempts switches to the direct servant path.
            if (!this._is_local()) {
                // Declared outside the try so the finally block can release whichever reply stream
                // is current, either the normal reply or the one carried by an
                // ApplicationException.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // The second argument, true, asks for a response, so _invoke waits for the
                    // reply and returns it as an input stream.
                    org.omg.CORBA.portable.OutputStream _os = _request("request_groups", true);
                    edu.valrotra.Fissures.IfSeismogramDC.GroupRequestSeqHelper.write(_os, infilters);
                    edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBackHelper.write(_os, call_back);
                    // Blocks until the reply arrives; a user exception comes back as
                    // ApplicationException, a request to resend as RemarshalException, and CORBA
                    // system exceptions are not caught here and leave the method unchanged.
                    _is = this._invoke(_os);
                    // The reply carries only the request id string, decoded with
                    // ServerRequestIdHelper.
                    return edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // A user exception arrives as a repository id plus an encoded body; only the
                    // FissuresException id is recognised and decoded, and any other id becomes a
                    // CORBA UNKNOWN system exception whose message includes that id.
                    String _id = _ax.getId();
                    // Reassigning _is means the finally block also releases the exception's
                    // stream, not just a normal reply.
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    // Runs after success, after a user exception and after a remarshal, returning
                    // the reply stream to the ORB before the method exits or the loop repeats.
                    this._releaseReply(_is);
                }
            } else {
                // Asks the ORB for the in-process servant; null means the direct call cannot be
                // made now, so the loop goes round again and tests _is_local() once more.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("request_groups", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    // Arguments go to the servant as they are, with no marshalling, so the servant
                    // receives the caller's own array and callback objects.
                    return _localServant.request_groups(infilters, call_back);
                } finally {
                    // Must follow every successful preinvoke, including when the servant throws,
                    // which is why it sits in finally; exceptions from the servant,
                    // FissuresException included, pass through unchanged.
                    _servant_postinvoke(_so);
                }
            }
        }
    } // request_groups

    /**
     * Fetches grouped data synchronously for the given requests, returning the LocalMotionVector
     * sequence from the reply; there is no callback or request id here.
     */
    public edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] retrieve_groups(edu.valrotra.Fissures.IfSeismogramDC.GroupRequest[] infilters) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("retrieve_groups", true);
                    edu.valrotra.Fissures.IfSeismogramDC.GroupRequestSeqHelper.write(_os, infilters);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieve_groups", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    // The servant's array is not handed straight back: it is encoded into a fresh
                    // ORB output stream and decoded again, so the caller gets separate objects it
                    // can change without touching the servant's data.
                    edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] _result = _localServant.retrieve_groups(infilters);
                    // pass var back by
                    // writing out and reading in
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    // A null array from the servant throws NullPointerException at this length
                    // read, and postinvoke still runs from finally.
                    int length = _result.length;
                    // The count is written first, as in a CORBA sequence; for a result of 3
                    // vectors the stream holds 3 followed by three encoded elements.
                    out.write_ulong(length);
                    for (int i = 0; i < length; i++) {
                        edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorHelper.write(out, _result[i]);
                    }
                    // This input stream reads back the bytes just written to out, so the read
                    // steps must match the write steps exactly in order and type.
                    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
                    // Reading the prefix gives the same count, for example 3, which sizes the new
                    // array filled element by element below; a count of 0 gives an empty array,
                    // not null.
                    int _arg_result_len = in.read_ulong();
                    edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] _arg_result = new edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[_arg_result_len];
                    for (int i = 0; i < _arg_result_len; i++) {
                        _arg_result[i] = edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorHelper.read(in);
                    }
                    return _arg_result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // retrieve_groups

    /**
     * Sends the same GroupRequest sequence as retrieve_groups, but reads back a request id string
     * instead of data.
     */
    public String queue_groups(edu.valrotra.Fissures.IfSeismogramDC.GroupRequest[] infilters) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("queue_groups", true);
                    edu.valrotra.Fissures.IfSeismogramDC.GroupRequestSeqHelper.write(_os, infilters);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("queue_groups", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    // A String result needs no copy step, unlike the array-returning methods, so
                    // the servant's value is returned directly.
                    return _localServant.queue_groups(infilters);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // queue_groups

    /**
     * Takes an id string, written with ServerRequestIdHelper, and returns a LocalMotionVector
     * sequence; the local path copies the result through a stream in the same way as
     * retrieve_groups.
     */
    public edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] retrieve_group_queue(String queue_id) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("retrieve_group_queue", true);
                    edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.write(_os, queue_id);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieve_group_queue", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] _result = _localServant.retrieve_group_queue(queue_id);
                    // pass var back by
                    // writing out and reading in
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    int length = _result.length;
                    out.write_ulong(length);
                    for (int i = 0; i < length; i++) {
                        edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorHelper.write(out, _result[i]);
                    }
                    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
                    // The count read back sizes the copy; for example a servant result of 2
                    // vectors is written as 2 plus two elements, and is rebuilt as a new
                    // two-element array.
                    int _arg_result_len = in.read_ulong();
                    edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[] _arg_result = new edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVector[_arg_result_len];
                    for (int i = 0; i < _arg_result_len; i++) {
                        _arg_result[i] = edu.valrotra.Fissures.IfSeismogramDC.LocalMotionVectorHelper.read(in);
                    }
                    return _arg_result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // retrieve_group_queue

    /**
     * Declares no user exceptions, so any ApplicationException reply, whatever its id, becomes
     * CORBA UNKNOWN; the same RequestFilterSeqHelper writes the filters out and reads the returned
     * sequence back.
     */
    public edu.valrotra.Fissures.IfSeismogramDC.RequestFilter[] available_data(edu.valrotra.Fissures.IfSeismogramDC.RequestFilter[] filters) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("available_data", true);
                    edu.valrotra.Fissures.IfSeismogramDC.RequestFilterSeqHelper.write(_os, filters);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.RequestFilterSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("available_data", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    // The servant's RequestFilter array is returned directly here, without the
                    // stream copy that the seismogram and motion-vector retrieval methods perform.
                    return _localServant.available_data(filters);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // available_data

    /**
     * Writes four arguments in a fixed order: the filter sequence, the callback reference,
     * backArchive as a single CDR boolean, then expireTime through TimeHelper; the reply is the
     * request id string.
     */
    public String request_seismograms(edu.valrotra.Fissures.IfSeismogramDC.RequestFilter[] infilters, edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBack call_back, boolean backArchive,
            edu.valrotra.Fissures.Time expireTime) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("request_seismograms", true);
                    edu.valrotra.Fissures.IfSeismogramDC.RequestFilterSeqHelper.write(_os, infilters);
                    edu.valrotra.Fissures.IfSeismogramDC.DataCenterCallBackHelper.write(_os, call_back);
                    // The primitive boolean goes straight onto the stream with no helper, between
                    // the callback and the time value.
                    _os.write_boolean(backArchive);
                    edu.valrotra.Fissures.TimeHelper.write(_os, expireTime);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("request_seismograms", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    return _localServant.request_seismograms(infilters, call_back, backArchive, expireTime);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // request_seismograms

    /**
     * Returns LocalSeismogram objects for the filters; remote replies are decoded by
     * LocalSeismogramSeqHelper, while local results go through the element-by-element copy below
     * using LocalSeismogramHelper.
     */
    public edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] retrieve_seismograms(edu.valrotra.Fissures.IfSeismogramDC.RequestFilter[] infilters) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("retrieve_seismograms", true);
                    edu.valrotra.Fissures.IfSeismogramDC.RequestFilterSeqHelper.write(_os, infilters);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieve_seismograms", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] _result = _localServant.retrieve_seismograms(infilters);
                    // pass var back by
                    // writing out and reading in
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    int length = _result.length;
                    // An empty servant result writes a zero count and reads back a zero-length
                    // array; each element is encoded separately, so a result of n seismograms
                    // costs n helper writes and n helper reads.
                    out.write_ulong(length);
                    for (int i = 0; i < length; i++) {
                        edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramHelper.write(out, _result[i]);
                    }
                    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
                    int _arg_result_len = in.read_ulong();
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] _arg_result = new edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[_arg_result_len];
                    for (int i = 0; i < _arg_result_len; i++) {
                        _arg_result[i] = edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramHelper.read(in);
                    }
                    return _arg_result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // retrieve_seismograms

    /**
     * Filter-based counterpart of queue_groups: it writes the RequestFilter sequence and returns
     * only the id string that the server sends back.
     */
    public String queue_seismograms(edu.valrotra.Fissures.IfSeismogramDC.RequestFilter[] infilters) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("queue_seismograms", true);
                    edu.valrotra.Fissures.IfSeismogramDC.RequestFilterSeqHelper.write(_os, infilters);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("queue_seismograms", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    return _localServant.queue_seismograms(infilters);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // queue_seismograms

    /**
     * Seismogram counterpart of retrieve_group_queue: the id string goes out through
     * ServerRequestIdHelper and a LocalSeismogram sequence comes back, copied through a stream on
     * the local path.
     */
    public edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] retrieve_queue(String queue_id) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("retrieve_queue", true);
                    edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.write(_os, queue_id);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("retrieve_queue", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] _result = _localServant.retrieve_queue(queue_id);
                    // pass var back by
                    // writing out and reading in
                    org.omg.CORBA.portable.OutputStream out = _orb().create_output_stream();
                    int length = _result.length;
                    out.write_ulong(length);
                    for (int i = 0; i < length; i++) {
                        edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramHelper.write(out, _result[i]);
                    }
                    org.omg.CORBA.portable.InputStream in = out.create_input_stream();
                    int _arg_result_len = in.read_ulong();
                    edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[] _arg_result = new edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogram[_arg_result_len];
                    for (int i = 0; i < _arg_result_len; i++) {
                        _arg_result[i] = edu.valrotra.Fissures.IfSeismogramDC.LocalSeismogramHelper.read(in);
                    }
                    return _arg_result;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // retrieve_queue

    /**
     * Void operation: the remote path still asks for a reply and waits for it, so a
     * FissuresException raised by the server reaches the caller; after that it returns without
     * reading anything.
     */
    public void cancel_request(String requestId) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("cancel_request", true);
                    edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.write(_os, requestId);
                    _is = this._invoke(_os);
                    // Nothing to read from the reply; the finally block still releases the stream.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("cancel_request", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    _localServant.cancel_request(requestId);
                } finally {
                    _servant_postinvoke(_so);
                }
                // The return sits after the try/finally because the void local call has no value
                // to return inside it; without it the loop would call the servant again.
                return;
            }
        }
    } // cancel_request

    /**
     * Sends the id through ServerRequestIdHelper and reads the status through RequestStatusHelper,
     * and both arrive as plain Java strings on this side; the local path returns the servant's
     * string directly.
     */
    public String request_status(String requestId) throws edu.valrotra.Fissures.FissuresException {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("request_status", true);
                    edu.valrotra.Fissures.IfSeismogramDC.ServerRequestIdHelper.write(_os, requestId);
                    _is = this._invoke(_os);
                    return edu.valrotra.Fissures.IfSeismogramDC.RequestStatusHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if (_id.equals(edu.valrotra.Fissures.FissuresExceptionHelper.id())) {
                        throw edu.valrotra.Fissures.FissuresExceptionHelper.read(_is);
                    } else {
                        throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                    }
                } finally {
                    this._releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("request_status", _ob_opsClass);
                if (_so == null)
                    continue;
                edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations _localServant = (edu.valrotra.Fissures.IfSeismogramDC.GroupingDataCenterOperations) _so.servant;

                try {
                    return _localServant.request_status(requestId);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    } // request_status

} // class _GroupingDataCenterStub
