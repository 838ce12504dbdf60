/*
 * Client-side proxy for the DasConfig interface. Each of its six operations either marshals its
 * arguments into a request sent through the ORB, or, when the reference is served in this same
 * process, calls the servant directly. The remote path asks for a reply and starts over on a
 * remarshal signal. It turns a matching user exception id back into CollectorMaxExceeded or
 * NotImplemented, turns any other id into UNKNOWN, and releases the reply stream on every exit.
 * The local path brackets the servant call between _servant_preinvoke and _servant_postinvoke. The
 * only shared state is the static repository id list and the operations class.
 */
package edu.valrotra.Fissures.IfRealTimeCollector;

import edu.valrotra.Fissures.NotImplemented;
import edu.valrotra.Fissures.NotImplementedHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DasConfigStub extends ObjectImpl implements DasConfig {
    /**
     * Repository ids returned by _ids for type checks on this reference; the single entry names
     * the DasConfig interface at version 1.0.
     */
    private static final String[] _ob_ids_ = { "IDL:iris.edu/Fissures/IfRealTimeCollector/DasConfig:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Passed to _servant_preinvoke as the expected servant type, which is what makes the cast to
     * DasConfigOperations after each loop hold.
     */
    public static final Class _ob_opsClass = DasConfigOperations.class;

    @Override
    public void set_collector_by_ref(RealTimeCollector[] collectors) throws CollectorMaxExceeded {
        ServantObject _so;
        // Each pass re-checks locality, so a retried call can switch between the remote and the
        // local path. The loop ends only by returning, throwing, or obtaining a local servant.
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    // The true flag asks for a reply, so _invoke waits for the server's answer or
                    // failure; the name string must match the IDL operation the receiving side
                    // dispatches on.
                    OutputStream _os = _request("set_collector_by_ref", true);
                    // Arguments go in IDL parameter order; here the whole collector array travels
                    // as one sequence.
                    RealTimeCollectorSeqHelper.write(_os, collectors);
                    // A void operation carries no result in its reply, so returning is enough; the
                    // finally block still releases the stream.
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    // A user exception raised on the server side arrives as ApplicationException,
                    // and its repository id selects the helper that can decode the body.
                    String _id = _ax.getId();
                    // Storing the exception's stream in _is lets the finally block release it even
                    // when a typed exception is thrown just below.
                    _is = _ax.getInputStream();
                    if(_id.equals(CollectorMaxExceededHelper.id())) {
                        throw CollectorMaxExceededHelper.read(_is);
                    }
                    // An id this operation does not declare is reported as the CORBA system
                    // exception UNKNOWN, with the id in the message.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on every exit from the try (success, remarshal or thrown exception), so
                    // each attempt hands its reply stream back to the ORB.
                    _releaseReply(_is);
                }
                // Only a remarshal falls through the try to here; control returns to the locality
                // check rather than attempting a servant lookup.
                continue;
            }
            // A null result means no servant is available for in-process dispatch, so the loop
            // starts over instead of calling through a missing servant.
            _so = _servant_preinvoke("set_collector_by_ref", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            // The caller's array is passed on as is, so the servant works on the same array object
            // rather than a marshalled copy.
            _self.set_collector_by_ref(collectors);
        } finally {
            // Every successful preinvoke must be matched by postinvoke, even when the servant
            // throws CollectorMaxExceeded, to end the ORB's local-call bracket.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Same flow as set_collector_by_ref, except that the collectors are given as strings and
     * marshalled as a string sequence.
     */
    @Override
    public void set_collector_by_string(String[] collectors) throws CollectorMaxExceeded {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("set_collector_by_string", true);
                    CollectorStringRefSeqHelper.write(_os, collectors);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(CollectorMaxExceededHelper.id())) {
                        throw CollectorMaxExceededHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("set_collector_by_string", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            _self.set_collector_by_string(collectors);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Differs from set_collector_by_ref only in the operation name sent and the servant method
     * called; what adding rather than setting does is up to the servant.
     */
    @Override
    public void add_collector_by_ref(RealTimeCollector[] collectors) throws CollectorMaxExceeded {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("add_collector_by_ref", true);
                    RealTimeCollectorSeqHelper.write(_os, collectors);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(CollectorMaxExceededHelper.id())) {
                        throw CollectorMaxExceededHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("add_collector_by_ref", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            _self.add_collector_by_ref(collectors);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * String form of add_collector_by_ref, written with the same string sequence helper as
     * set_collector_by_string.
     */
    @Override
    public void add_collector_by_string(String[] collectors) throws CollectorMaxExceeded {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("add_collector_by_string", true);
                    CollectorStringRefSeqHelper.write(_os, collectors);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    if(_id.equals(CollectorMaxExceededHelper.id())) {
                        throw CollectorMaxExceededHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("add_collector_by_string", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            _self.add_collector_by_string(collectors);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Takes one DasSoh reference rather than a sequence, and its only declared user exception is
     * NotImplemented.
     */
    @Override
    public void set_soh_by_ref(DasSoh soh) throws NotImplemented {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("set_soh_by_ref", true);
                    DasSohHelper.write(_os, soh);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // NotImplemented comes from the parent Fissures package, so its helper is
                    // imported rather than local to this package.
                    if(_id.equals(NotImplementedHelper.id())) {
                        throw NotImplementedHelper.read(_is);
                    }
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("set_soh_by_ref", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            _self.set_soh_by_ref(soh);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * String form of set_soh_by_ref: the argument is a string array marshalled as a sequence.
     * NotImplemented is again the only exception decoded from a reply.
     */
    @Override
    public void set_soh_by_string(String[] soh) throws NotImplemented {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("set_soh_by_string", true);
                    SohStringRefSeqHelper.write(_os, soh);
                    _is = _invoke(_os);
                    return;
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
            _so = _servant_preinvoke("set_soh_by_string", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasConfigOperations _self = (DasConfigOperations)_so.servant;
        try {
            _self.set_soh_by_string(soh);
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
