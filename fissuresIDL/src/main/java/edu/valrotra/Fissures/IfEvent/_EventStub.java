/*
 * Client-side CORBA proxy for the Event interface: each method either marshals its call to a
 * remote object or, when the target is co-located, hands it straight to the local servant. Every
 * method runs the same retry loop. On the remote path it writes the arguments in declaration order
 * into a request, invokes it, unmarshals the reply with the matching Helper, and loops again on
 * RemarshalException. On the local path it asks _servant_preinvoke for the servant, loops again if
 * none is granted, and pairs each grant with _servant_postinvoke. Declared user exceptions are
 * matched by repository id and rethrown as their Java types, any other id becomes
 * org.omg.CORBA.UNKNOWN, and some local calls copy selected arguments or results through an ORB
 * stream.
 */
package edu.valrotra.Fissures.IfEvent;

public class _EventStub extends org.omg.CORBA.portable.ObjectImpl implements Event {

    /**
     * Repository ids reported by _ids(), which the ORB consults for type checks such as is_a on
     * this reference; the Event id comes first, followed by four further ids the stub also answers
     * to.
     */
    private static final String[] _ob_ids_ = {
        "IDL:iris.edu/Fissures/IfEvent/Event:1.0",
        "IDL:iris.edu/Fissures/IfEvent/EventAccess:1.0",
        "IDL:iris.edu/Fissures/AuditSystemAccess:1.0",
        "IDL:iris.edu/Fissures/IfEvent/EventMgr:1.0",
        "IDL:iris.edu/Fissures/IfEvent/EventDC:1.0"};

    /**
     * Returns the static array itself rather than a copy, so every instance of this stub reports
     * the same five ids from one shared array.
     */
    public String[] _ids() {
        return _ob_ids_;
    }

    /**
     * Expected operations type passed to every _servant_preinvoke call below; the ORB checks a
     * co-located servant against it, and the casts of _so.servant to EventOperations rely on that
     * check.
     */
    public static final Class _ob_opsClass = edu.valrotra.Fissures.IfEvent.EventOperations.class;

    /**
     * implementation of the <code>a_writeable</code> operation
     */
    public edu.valrotra.Fissures.IfEvent.Event a_writeable() {
        // The loop repeats the whole call when the remote path catches a RemarshalException or the
        // local path is refused a servant; every other outcome leaves by return or throw.
        while (true) {
            // _is_local is asked again on each pass, so a retried call may switch between the
            // remote path and the co-located path.
            if (!_is_local()) {
                // Starts null so the finally block has a value to pass to _releaseReply even when
                // _invoke never returns a reply.
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Attribute reads travel under the accessor name _get_ plus the attribute name
                    // and carry no arguments; true asks the ORB to expect a reply.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_a_writeable", true);
                    // _invoke sends the request and waits for the reply; a forwarded location
                    // surfaces as RemarshalException and a server user exception as
                    // ApplicationException.
                    _is = _invoke(_os);
                    // The reply holds an object reference, which EventHelper reads and narrows to
                    // Event before it is returned.
                    return edu.valrotra.Fissures.IfEvent.EventHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    // This accessor declares no user exceptions, so any application exception id
                    // is reported as UNKNOWN with the id appended to its message, for example
                    // Unexpected User Exception: followed by the repository id.
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    // Runs on return, throw and retry alike, so each reply stream is released
                    // before the method leaves or loops.
                    _releaseReply(_is);
                }
            } else {
                // Co-located path: the ORB is asked for the servant under the plain attribute
                // name, not the _get_ form used on the wire.
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("a_writeable", _ob_opsClass);
                // A null grant means the servant cannot be used directly on this pass, so the loop
                // goes round again and re-checks _is_local.
                if (_so == null) continue;
                // Safe to cast only because _servant_preinvoke was given _ob_opsClass as the
                // expected type.
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // The reference comes straight from the servant with no marshalling round
                    // trip, so the caller receives exactly the object the servant returned.
                    return _servant.a_writeable();
                } finally {
                    // Must follow every granted preinvoke, even when the servant throws, to close
                    // the local invocation the ORB opened.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>parm_svc</code> operation
     */
    public edu.valrotra.Fissures.IfParameterMgr.ParameterComponent parm_svc() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Same accessor pattern as a_writeable; only the request name and the Helper
                    // used to read the result differ.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_parm_svc", true);
                    _is = _invoke(_os);
                    // ParameterComponentHelper reads and narrows the returned reference into the
                    // declared ParameterComponent type.
                    return edu.valrotra.Fissures.IfParameterMgr.ParameterComponentHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // No user exceptions are declared for this accessor, so every application
                    // exception id ends as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("parm_svc", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Returned uncopied, exactly as the local servant supplies it.
                    return _servant.parm_svc();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>a_factory</code> operation
     * returns an <code>EventFactory</code>
     */
    public edu.valrotra.Fissures.IfEvent.EventFactory a_factory() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Request name follows the _get_ accessor convention for the a_factory
                    // attribute.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_a_factory", true);
                    _is = _invoke(_os);
                    // EventFactoryHelper reads the returned object reference from the reply
                    // stream.
                    return edu.valrotra.Fissures.IfEvent.EventFactoryHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Any application exception id becomes UNKNOWN; this accessor maps no user
                    // exceptions.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("a_factory", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Local result is the servant's own EventFactory reference.
                    return _servant.a_factory();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>a_finder</code> operation
     * returns an <code>EventFinder</code>
     */
    public edu.valrotra.Fissures.IfEvent.EventFinder a_finder() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Request name follows the _get_ accessor convention for the a_finder
                    // attribute.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_a_finder", true);
                    _is = _invoke(_os);
                    // EventFinderHelper reads the returned object reference from the reply stream.
                    return edu.valrotra.Fissures.IfEvent.EventFinderHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("a_finder", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Local result is the servant's own EventFinder reference.
                    return _servant.a_finder();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>a_channel_finder</code> operation
     * returns an <code>EventChannelFinder</code>
     */
    public edu.valrotra.Fissures.IfEvent.EventChannelFinder a_channel_finder() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Request name follows the _get_ accessor convention for the a_channel_finder
                    // attribute.
                    org.omg.CORBA.portable.OutputStream _os = _request("_get_a_channel_finder", true);
                    _is = _invoke(_os);
                    // EventChannelFinderHelper reads the returned object reference from the reply
                    // stream.
                    return edu.valrotra.Fissures.IfEvent.EventChannelFinderHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("a_channel_finder", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Local result is the servant's own EventChannelFinder reference.
                    return _servant.a_channel_finder();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>update_region</code> operation
     * updates the region information
     */
    public void update_region(edu.valrotra.Fissures.FlinnEngdahlRegion region, edu.valrotra.Fissures.AuditInfo[] audit) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // An operation rather than an attribute, so the request name is the bare
                    // operation name without a _get_ prefix.
                    org.omg.CORBA.portable.OutputStream _os = _request("update_region", true);
                    // Arguments are written in parameter order, region then audit; the receiver
                    // reads them in that same order, so reordering these writes would misalign the
                    // request.
                    edu.valrotra.Fissures.FlinnEngdahlRegionHelper.write(_os, region);
                    // audit is written with AuditInfoOptHelper, the same helper every audited
                    // operation in this stub uses for its AuditInfo array.
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    // Nothing is read from the reply because the operation returns void; reaching
                    // this line means the server completed without an exception.
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    // Keeps the exception's reply stream in _is so the finally block releases it
                    // as well.
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("update_region", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Writing region into a fresh ORB stream and reading it back below yields a
                    // separate FlinnEngdahlRegion, so the servant never holds the caller's
                    // instance.
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.FlinnEngdahlRegionHelper.write(_output, region);
                    edu.valrotra.Fissures.FlinnEngdahlRegion region2 = edu.valrotra.Fissures.FlinnEngdahlRegionHelper.read(_output.create_input_stream());
                    // Only region is copied; audit reaches the servant as the caller's own array.
                    _servant.update_region(region2, audit);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>destroy</code> operation
     * destroys this object
     */
    public void destroy() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // No arguments are marshalled, and the empty reply only confirms completion.
                    org.omg.CORBA.portable.OutputStream _os = _request("destroy", true);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // destroy declares no user exceptions, so every id is reported as UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("destroy", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Called on the local servant directly, with no copying because nothing is
                    // passed or returned.
                    _servant.destroy();
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>add_origin</code> operation
     * adds an origin
     */
    public String add_origin(edu.valrotra.Fissures.Time origin_time, edu.valrotra.Fissures.Location location, edu.valrotra.Fissures.IfEvent.Magnitude[] magnitudes, edu.valrotra.Fissures.IfEvent.Locator[] locators, boolean is_preferred, String catalog, String contributor, edu.valrotra.Fissures.AuditInfo[] audit) {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Eight in-arguments follow in parameter order; the receiver decodes them
                    // positionally, so their write order must match the declaration.
                    org.omg.CORBA.portable.OutputStream _os = _request("add_origin", true);
                    edu.valrotra.Fissures.TimeHelper.write(_os, origin_time);
                    edu.valrotra.Fissures.LocationHelper.write(_os, location);
                    // Magnitudes and locators go out as sequences through their Seq helpers.
                    edu.valrotra.Fissures.IfEvent.MagnitudeSeqHelper.write(_os, magnitudes);
                    edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.write(_os, locators);
                    // The boolean is written as a single CORBA boolean between the locator
                    // sequence and the catalog string.
                    _os.write_boolean(is_preferred);
                    // catalog and contributor are plain Java Strings marshalled through their own
                    // Helpers.
                    edu.valrotra.Fissures.IfEvent.CatalogHelper.write(_os, catalog);
                    edu.valrotra.Fissures.IfEvent.ContributorHelper.write(_os, contributor);
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    // The reply is read as an OriginId, which is a Java String here, and returned
                    // to the caller.
                    return edu.valrotra.Fissures.IfEvent.OriginIdHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // add_origin declares no user exceptions, so every application exception id
                    // becomes UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Only location and locators are copied on this path; origin_time, magnitudes,
                    // catalog, contributor and audit reach the servant as the caller's own
                    // objects.
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.LocationHelper.write(_output, location);
                    edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.write(_output, locators);
                    // One input stream is made after both writes, so the reads below must follow
                    // write order: location first, then locators.
                    org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
                    edu.valrotra.Fissures.Location location2 = edu.valrotra.Fissures.LocationHelper.read(_input);
                    edu.valrotra.Fissures.IfEvent.Locator[] locators2 = edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.read(_input);
                    // The servant gets the copied location2 and locators2 in place of the
                    // originals, with every other argument unchanged.
                    return _servant.add_origin(origin_time, location2, magnitudes, locators2, is_preferred, catalog, contributor, audit);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>add_locators</code> operation
     */
    public void add_locators(String origin, edu.valrotra.Fissures.IfEvent.Locator[] locators, edu.valrotra.Fissures.AuditInfo[] audit) throws edu.valrotra.Fissures.IfEvent.OriginNotFound {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("add_locators", true);
                    // origin is an OriginId string identifying which origin receives the locators.
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin);
                    edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.write(_os, locators);
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // OriginNotFound is the only declared user exception here; a matching id reads
                    // it from the reply and rethrows it as the checked Java exception, and any
                    // other id falls through to UNKNOWN.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add_locators", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Copies only the locator array through an ORB stream; origin and audit pass
                    // to the servant unchanged.
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.write(_output, locators);
                    org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
                    // A fresh Locator array decoded from the stream, with the same length and
                    // order as the caller's array.
                    edu.valrotra.Fissures.IfEvent.Locator[] locators2 = edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.read(_input);
                    _servant.add_locators(origin, locators2, audit);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>add_magnitude</code> operation
     * add a particular magnitude to an origin
     */
    public void add_magnitude(String origin, edu.valrotra.Fissures.IfEvent.Magnitude magnitude, edu.valrotra.Fissures.AuditInfo[] audit) throws edu.valrotra.Fissures.IfEvent.OriginNotFound {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("add_magnitude", true);
                    // Writes the target origin id, then a single Magnitude, then the audit array,
                    // in parameter order.
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin);
                    edu.valrotra.Fissures.IfEvent.MagnitudeHelper.write(_os, magnitude);
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // OriginNotFound is recognised by repository id; anything else becomes
                    // UNKNOWN.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("add_magnitude", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // On the local path magnitude and audit reach the servant uncopied.
                    _servant.add_magnitude(origin, magnitude, audit);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>delete_origin</code> operation
     * deletes an origin
     */
    public void delete_origin(String origin_id, edu.valrotra.Fissures.AuditInfo[] audit) throws edu.valrotra.Fissures.IfEvent.OriginNotFound {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("delete_origin", true);
                    // Only the id and the audit array are sent; the reply carries nothing on
                    // success.
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin_id);
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // OriginNotFound is rethrown to the caller as the declared checked exception.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("delete_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Both arguments are passed to the servant as they are.
                    _servant.delete_origin(origin_id, audit);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>set_preferred_origin</code> operation
     */
    public void set_preferred_origin(String origin_id, edu.valrotra.Fissures.AuditInfo[] audit) throws edu.valrotra.Fissures.IfEvent.OriginNotFound {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Same wire layout as delete_origin: an origin id followed by the audit array.
                    org.omg.CORBA.portable.OutputStream _os = _request("set_preferred_origin", true);
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin_id);
                    edu.valrotra.Fissures.AuditInfoOptHelper.write(_os, audit);
                    _is = _invoke(_os);
                    return;
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // OriginNotFound is recognised by id and rethrown; anything else becomes
                    // UNKNOWN.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("set_preferred_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Arguments reach the local servant without copying.
                    _servant.set_preferred_origin(origin_id, audit);
                    return;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_attributes</code> operation
     * returns the attributes information about this event
     */
    public edu.valrotra.Fissures.IfEvent.EventAttr get_attributes() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // Although it reads like an accessor, this is an operation, so its request
                    // name carries no _get_ prefix and no arguments are written.
                    org.omg.CORBA.portable.OutputStream _os = _request("get_attributes", true);
                    _is = _invoke(_os);
                    // EventAttrHelper unmarshals the attribute structure from the reply.
                    return edu.valrotra.Fissures.IfEvent.EventAttrHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // get_attributes declares no user exceptions, so every id is reported as
                    // UNKNOWN.
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_attributes", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // The servant's EventAttr is written to a stream and a new instance is read
                    // back, so the caller and the servant never share the returned structure.
                    edu.valrotra.Fissures.IfEvent.EventAttr _arg_result = _servant.get_attributes();
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.IfEvent.EventAttrHelper.write(_output, _arg_result);
                    return edu.valrotra.Fissures.IfEvent.EventAttrHelper.read(_output.create_input_stream());
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_origins</code> operation
     * return the origins which are associated with this event
     */
    public edu.valrotra.Fissures.IfEvent.Origin[] get_origins() {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("get_origins", true);
                    _is = _invoke(_os);
                    // OriginSeqHelper reads the length-prefixed sequence into a new Origin array.
                    return edu.valrotra.Fissures.IfEvent.OriginSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_origins", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // The copy below is done element by element instead of through
                    // OriginSeqHelper, but it writes the same CDR layout: a length then each
                    // Origin.
                    edu.valrotra.Fissures.IfEvent.Origin[] _arg_result = _servant.get_origins();
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    // Length is written as an unsigned long before the elements; for three origins
                    // the stream holds 3 followed by three encoded Origin values.
                    int len = _arg_result.length;
                    _output.write_ulong(len);
                    for (int i = 0; i < len; i++)
                        edu.valrotra.Fissures.IfEvent.OriginHelper.write(_output, _arg_result[i]);
                    org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
                    // The length is read back first and sizes the new array, so an empty result
                    // yields 0 and an empty array is returned.
                    int len2 = _input.read_ulong();
                    edu.valrotra.Fissures.IfEvent.Origin origin2[] = new edu.valrotra.Fissures.IfEvent.Origin[len2];
                    // Each element is decoded in the order it was written, so origin2[i] matches
                    // the servant's element at the same index.
                    for (int i2 = 0; i2 < len2; i2++)
                        origin2[i2] = edu.valrotra.Fissures.IfEvent.OriginHelper.read(_input);
                    return origin2;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_origin</code> operation
     */
    public edu.valrotra.Fissures.IfEvent.Origin get_origin(String orig_id) throws edu.valrotra.Fissures.IfEvent.OriginNotFound {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("get_origin", true);
                    // The origin id is the only argument written.
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, orig_id);
                    _is = _invoke(_os);
                    return edu.valrotra.Fissures.IfEvent.OriginHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // A missing origin comes back as OriginNotFound, read from the reply and
                    // rethrown.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Result is copied by a write and read round trip, so the caller receives a
                    // new Origin independent of the servant's object.
                    edu.valrotra.Fissures.IfEvent.Origin _arg_result = _servant.get_origin(orig_id);
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.IfEvent.OriginHelper.write(_output, _arg_result);
                    return edu.valrotra.Fissures.IfEvent.OriginHelper.read(_output.create_input_stream());
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_preferred_origin</code> operation
     * the preferred origin for this event
     */
    public edu.valrotra.Fissures.IfEvent.Origin get_preferred_origin() throws edu.valrotra.Fissures.IfEvent.NoPreferredOrigin {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // No arguments; the reply is a single Origin.
                    org.omg.CORBA.portable.OutputStream _os = _request("get_preferred_origin", true);
                    _is = _invoke(_os);
                    return edu.valrotra.Fissures.IfEvent.OriginHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // This operation declares NoPreferredOrigin rather than OriginNotFound, so
                    // that is the one id recognised here.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.NoPreferredOriginHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.NoPreferredOriginHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_preferred_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // The preferred origin is copied through a stream, just as in get_origin.
                    edu.valrotra.Fissures.IfEvent.Origin _arg_result = _servant.get_preferred_origin();
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    edu.valrotra.Fissures.IfEvent.OriginHelper.write(_output, _arg_result);
                    return edu.valrotra.Fissures.IfEvent.OriginHelper.read(_output.create_input_stream());
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_locators</code> operation
     * returns the locators associated to the specified origin
     */
    public edu.valrotra.Fissures.IfEvent.Locator[] get_locators(String origin_id) throws edu.valrotra.Fissures.IfEvent.OriginNotFound, edu.valrotra.Fissures.NotImplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("get_locators", true);
                    // The origin id is the only argument written.
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin_id);
                    _is = _invoke(_os);
                    return edu.valrotra.Fissures.IfEvent.LocatorSeqHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Two declared user exceptions are tested by id in turn, OriginNotFound then
                    // NotImplemented; an unmatched id still becomes UNKNOWN.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    if (_id.equals(edu.valrotra.Fissures.NotImplementedHelper.id()))
                        throw edu.valrotra.Fissures.NotImplementedHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_locators", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Copied element by element through a stream, as in get_origins, using
                    // LocatorHelper for each entry.
                    edu.valrotra.Fissures.IfEvent.Locator[] _arg_result = _servant.get_locators(origin_id);
                    org.omg.CORBA.portable.OutputStream _output = _orb().create_output_stream();
                    int len = _arg_result.length;
                    _output.write_ulong(len);
                    for (int i = 0; i < len; i++)
                        edu.valrotra.Fissures.IfEvent.LocatorHelper.write(_output, _arg_result[i]);
                    org.omg.CORBA.portable.InputStream _input = _output.create_input_stream();
                    // The length read back equals the length written, so locator2 has the same
                    // size as the servant's result; zero gives an empty array.
                    int len2 = _input.read_ulong();
                    edu.valrotra.Fissures.IfEvent.Locator locator2[] = new edu.valrotra.Fissures.IfEvent.Locator[len2];
                    for (int i2 = 0; i2 < len2; i2++)
                        locator2[i2] = edu.valrotra.Fissures.IfEvent.LocatorHelper.read(_input);
                    return locator2;
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_audit_trail_for_origin</code> operation
     * returns the audit trail for a particular origin
     */
    public edu.valrotra.Fissures.AuditElement[] get_audit_trail_for_origin(String origin) throws edu.valrotra.Fissures.IfEvent.OriginNotFound, edu.valrotra.Fissures.NotImplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    org.omg.CORBA.portable.OutputStream _os = _request("get_audit_trail_for_origin", true);
                    edu.valrotra.Fissures.IfEvent.OriginIdHelper.write(_os, origin);
                    _is = _invoke(_os);
                    // AuditTrailHelper reads the reply into an array of AuditElement.
                    return edu.valrotra.Fissures.AuditTrailHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // Same two-step id check as get_locators: OriginNotFound first, then
                    // NotImplemented, else UNKNOWN.
                    if (_id.equals(edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.id()))
                        throw edu.valrotra.Fissures.IfEvent.OriginNotFoundHelper.read(_is);
                    if (_id.equals(edu.valrotra.Fissures.NotImplementedHelper.id()))
                        throw edu.valrotra.Fissures.NotImplementedHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_audit_trail_for_origin", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // Unlike get_locators, the local result is returned as the servant's own array
                    // without a copy.
                    return _servant.get_audit_trail_for_origin(origin);
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * implementation of the <code>get_audit_trail</code> operation
     */
    public edu.valrotra.Fissures.AuditElement[] get_audit_trail() throws edu.valrotra.Fissures.NotImplemented {
        while (true) {
            if (!_is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                try {
                    // No arguments are written; the whole audit trail for the event comes back in
                    // the reply.
                    org.omg.CORBA.portable.OutputStream _os = _request("get_audit_trail", true);
                    _is = _invoke(_os);
                    return edu.valrotra.Fissures.AuditTrailHelper.read(_is);
                } catch (org.omg.CORBA.portable.RemarshalException _rx) {
                } catch (org.omg.CORBA.portable.ApplicationException _ax) {
                    String _id = _ax.getId();
                    _is = _ax.getInputStream();
                    // NotImplemented is the only declared user exception, rethrown when its id
                    // matches.
                    if (_id.equals(edu.valrotra.Fissures.NotImplementedHelper.id())) throw edu.valrotra.Fissures.NotImplementedHelper.read(_is);
                    throw new org.omg.CORBA.UNKNOWN("Unexpected User Exception: " + _id);
                } finally {
                    _releaseReply(_is);
                }
            } else {
                org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("get_audit_trail", _ob_opsClass);
                if (_so == null) continue;
                edu.valrotra.Fissures.IfEvent.EventOperations _servant = (edu.valrotra.Fissures.IfEvent.EventOperations) _so.servant;
                try {
                    // The servant's array is returned directly, with no copy made on this path.
                    return _servant.get_audit_trail();
                } finally {
                    _servant_postinvoke(_so);
                }
            }
        }
    }
}
