/*
 * Client proxy for the DasSoh interface, whose one operation, soh_event, reports a named DasError
 * either to a remote object through the ORB or straight to an in-process servant. It uses the same
 * request, remarshal retry and preinvoke/postinvoke pattern as the other stubs in this package.
 */
package edu.valrotra.Fissures.IfRealTimeCollector;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _DasSohStub extends ObjectImpl implements DasSoh {
    private static final String[] _ob_ids_ = { "IDL:iris.edu/Fissures/IfRealTimeCollector/DasSoh:1.0" };

    @Override
    public String[] _ids() {
        return _ob_ids_;
    }

    public static final Class _ob_opsClass = DasSohOperations.class;

    @Override
    public void soh_event(String name, DasError error) {
        ServantObject _so;
        while(true) {
            if(!_is_local()) {
                InputStream _is = null;
                try {
                    OutputStream _os = _request("soh_event", true);
                    // The name is written before the error, matching the parameter order the
                    // receiving side reads.
                    _os.write_string(name);
                    DasErrorHelper.write(_os, error);
                    _is = _invoke(_os);
                    return;
                } catch(RemarshalException _rx) {
                    // the request is sent again
                } catch(ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // soh_event declares no user exceptions, so every ApplicationException becomes
                    // UNKNOWN.
                    throw new UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
                continue;
            }
            _so = _servant_preinvoke("soh_event", _ob_opsClass);
            if(_so != null) {
                break;
            }
        }
        DasSohOperations _self = (DasSohOperations)_so.servant;
        try {
            _self.soh_event(name, error);
        } finally {
            _servant_postinvoke(_so);
        }
    }
}
