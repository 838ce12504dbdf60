package edu.valrotra.Fissures.IfDataSetMgr;

import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.FissuresExceptionHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DataSetFinderStub extends ObjectImpl implements DataSetFinder {
    /**
     * Repository ids used by _ids() for type checks. The most-derived interface is listed first,
     * followed by the interface it inherits from.
     */
    private static final String[] _ob_ids_ = { "IDL:iris.edu/Fissures/IfDataSetMgr/DataSetFinder:1.0",
            "IDL:iris.edu/Fissures/IfDataSetMgr/DataSetComponent:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke so that a local servant is used only if it implements these
     * operations.
     */
    public static final java.lang.Class _ob_opsClass = DataSetFinderOperations.class;

    public DataSetFinder a_finder() {
        ServantObject _so;
        // Retry loop. A RemarshalException means the ORB wants the request sent again, and a null
        // from _servant_preinvoke means no local servant is available. Both fall through to the
        // next pass, which checks _is_local() again.
        while (true) {
            if (!this._is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    // Attribute reads go over the wire as the operation "_get_" plus the attribute
                    // name. The true flag asks for a reply.
                    _output = this._request("_get_a_finder", true);
                    _input = this._invoke(_output);
                    return DataSetFinderHelper.read(_input);

                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // This operation declares no user exceptions, so every ApplicationException
                    // becomes UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // _input is still null if _request or _invoke threw, and it is released in
                    // that state.
                    this._releaseReply(_input);
                }
                continue;
            }
            // This code is executed if the stub is local to the
            // server, the server is collocated. The arguments
            // can be directly passed into the method. The benefit
            // of using the local stub is the no marshalling overhead
            // in the case of collocated server.
            _so = _servant_preinvoke("a_finder", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        // This cast relies on _servant_preinvoke having been given _ob_opsClass.
        edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations servant = (edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations) (_so.servant);

        try {
            return servant.a_finder();
        } finally {
            // _servant_postinvoke must pair with every successful _servant_preinvoke, even when
            // the servant throws.
            _servant_postinvoke(_so);
        }
    }

    public DataSetFactory a_factory() {
        ServantObject _so;
        while (true) {
            if (!this._is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = this._request("_get_a_factory", true);
                    _input = this._invoke(_output);
                    return DataSetFactoryHelper.read(_input);

                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(_input);
                }
                continue;
            }
            // This code is executed if the stub is local to the
            // server, the server is collocated. The arguments
            // can be directly passed into the method. The benefit
            // of using the local stub is the no marshalling overhead
            // in the case of collocated server.
            _so = _servant_preinvoke("a_factory", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations servant = (edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations) (_so.servant);

        try {
            return servant.a_factory();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public DataSetAccess find_by_id(String id) throws NotFound, NotADataSetNode {
        ServantObject _so;
        while (true) {
            if (!this._is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = this._request("find_by_id", true);
                    // The id is written with NodeIdHelper, not write_string, so it is marshalled
                    // as the NodeId type.
                    NodeIdHelper.write(_output, id);
                    _input = this._invoke(_output);
                    return DataSetAccessHelper.read(_input);

                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    // _input now points at the exception body, so the finally block releases that
                    // stream instead of the never-assigned reply.
                    _input = _ax.getInputStream();
                    // User exceptions are matched by repository id. Only the ones this operation
                    // declares are rethrown as typed exceptions.
                    if (_id.equals(NotFoundHelper.id())) {
                        throw NotFoundHelper.read(_input);
                    }
                    if (_id.equals(NotADataSetNodeHelper.id())) {
                        throw NotADataSetNodeHelper.read(_input);
                    }
                    // Any other user exception id is reported as a CORBA UNKNOWN system exception.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(_input);
                }
                continue;
            }
            // This code is executed if the stub is local to the
            // server, the server is collocated. The arguments
            // can be directly passed into the method. The benefit
            // of using the local stub is the no marshalling overhead
            // in the case of collocated server.
            _so = _servant_preinvoke("find_by_id", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations servant = (edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations) (_so.servant);

        try {
            DataSetAccess _result = servant.find_by_id(id);
            // The local result goes through an ORB stream, so the caller gets what the remote path
            // would return rather than the servant's own object.
            OutputStream _output = _orb().create_output_stream();
            DataSetAccessHelper.write(_output, _result);
            InputStream _input = _output.create_input_stream();
            return DataSetAccessHelper.read(_input);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public DataSetAccess[] find_by_name(String name) throws FissuresException {
        ServantObject _so;
        while (true) {
            if (!this._is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = this._request("find_by_name", true);
                    // The name is marshalled as a plain CORBA string.
                    _output.write_string(name);
                    _input = this._invoke(_output);
                    return DataSetAccessSeqHelper.read(_input);

                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(_input);
                }
                continue;
            }
            // This code is executed if the stub is local to the
            // server, the server is collocated. The arguments
            // can be directly passed into the method. The benefit
            // of using the local stub is the no marshalling overhead
            // in the case of collocated server.
            _so = _servant_preinvoke("find_by_name", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations servant = (edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations) (_so.servant);

        try {
            DataSetAccess _result[] = servant.find_by_name(name);
            OutputStream _output = _orb().create_output_stream();
            // A null array from the servant throws NullPointerException here, before any stream
            // work.
            int _resultLength = _result.length;
            // The length prefix comes first because the read side uses it to size the new array.
            // For example, 3 elements write 3 and then three entries.
            _output.write_ulong(_resultLength);
            for (int _idx = 0; _idx < _resultLength; _idx++) {
                DataSetAccessHelper.write(_output, _result[_idx]);
            }
            InputStream _input = _output.create_input_stream();
            // The element count is read back from the stream, not taken from the servant's array.
            int _resultSize = _input.read_ulong();
            DataSetAccess _result2[] = new DataSetAccess[_resultSize];
            for (int _idx2 = 0; _idx2 < _resultSize; _idx2++) {
                _result2[_idx2] = DataSetAccessHelper.read(_input);
            }
            return _result2;
        } finally {
            _servant_postinvoke(_so);
        }
    }

    public DataSetAccess[] find_by_owner(String owner) throws FissuresException {
        ServantObject _so;
        while (true) {
            if (!this._is_local()) {
                InputStream _input = null;
                OutputStream _output = null;
                try {
                    _output = this._request("find_by_owner", true);
                    _output.write_string(owner);
                    _input = this._invoke(_output);
                    return DataSetAccessSeqHelper.read(_input);

                } catch (RemarshalException _rx) {
                } catch (ApplicationException _ax) {
                    String _id = _ax.getId();
                    _input = _ax.getInputStream();
                    if (_id.equals(FissuresExceptionHelper.id())) {
                        throw FissuresExceptionHelper.read(_input);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    this._releaseReply(_input);
                }
                continue;
            }
            // This code is executed if the stub is local to the
            // server, the server is collocated. The arguments
            // can be directly passed into the method. The benefit
            // of using the local stub is the no marshalling overhead
            // in the case of collocated server.
            _so = _servant_preinvoke("find_by_owner", _ob_opsClass);
            if (_so != null) {
                break;
            }
        }
        edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations servant = (edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations) (_so.servant);

        try {
            DataSetAccess _result[] = servant.find_by_owner(owner);
            OutputStream _output = _orb().create_output_stream();
            int _resultLength = _result.length;
            _output.write_ulong(_resultLength);
            for (int _idx = 0; _idx < _resultLength; _idx++) {
                DataSetAccessHelper.write(_output, _result[_idx]);
            }
            InputStream _input = _output.create_input_stream();
            int _resultSize = _input.read_ulong();
            DataSetAccess _result2[] = new DataSetAccess[_resultSize];
            for (int _idx2 = 0; _idx2 < _resultSize; _idx2++) {
                _result2[_idx2] = DataSetAccessHelper.read(_input);
            }
            return _result2;
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
