package edu.sc.seis.gee.datasetmgr;

import edu.valrotra.Fissures.FissuresException;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetAccess;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFactory;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinder;
import edu.valrotra.Fissures.IfDataSetMgr.DataSetFinderOperations;
import edu.valrotra.Fissures.IfDataSetMgr.NotADataSetNode;
import edu.valrotra.Fissures.IfDataSetMgr.NotFound;

/**
 * No method here throws NotFound or NotADataSetNode, so callers must check for null results.
 */
public class DataSetFinderImpl implements DataSetFinderOperations {

	/**
     * No DataSetFactory is provided; always returns null.
     */
    public DataSetFactory a_factory() {
    	return null;
    }

    /**
     * No DataSetFinder is provided; always returns null.
     */
    public DataSetFinder a_finder() {
    	return null;
    }

    /**
     * Checks that the id is an integer; no DataSet is looked up, so null is
     * returned.
     *
     * @exception NumberFormatException
     *                The id is not an integer.
     */
    public DataSetAccess find_by_id(String id) throws NotFound,
        NotADataSetNode {
        try {
            // The parsed value is discarded; "42" passes, while "4a" fails.
            Integer.parseInt(id);
            return null;
        } catch(NumberFormatException e) {
            // A null id also lands here, since Integer.parseInt throws NumberFormatException for
            // null. The new exception carries no message, so the rejected id is not reported to
            // the caller.
            throw new NumberFormatException();
        }
    }

    /**
     * Lookup by name is not supported; always returns an empty array.
     */
    public DataSetAccess[] find_by_name(String name) throws FissuresException {
    	return new DataSetAccess[0];
    }

    /**
     * Lookup by owner is not supported; always returns an empty array.
     */
    public DataSetAccess[] find_by_owner(String owner) throws FissuresException {
    	return new DataSetAccess[0];
    }
    
}// DataSetFinderImpl
