package edu.iu.uis.osg.client;

import edu.iu.uis.osg.client.exception.GroupsClientCallException;
import edu.iu.uis.osg.client.exception.GroupsClientException;
import edu.iu.uis.osg.client.exception.GroupsClientGroupAlreadyExistsException;
import edu.iu.uis.osg.client.exception.GroupsClientGroupNotFoundException;
import edu.iu.uis.osg.client.exception.GroupsClientInitializationException;
import edu.iu.uis.osg.client.exception.GroupsClientInvalidApplicationException;
import edu.iu.uis.osg.client.exception.GroupsClientInvalidTypeException;
import edu.iu.uis.osg.client.exception.GroupsClientOUNotFoundException;
import edu.iu.uis.osg.client.exception.GroupsClientPortRetrievalException;
import edu.iu.uis.osg.client.types.AnyType;
import edu.iu.uis.osg.client.types.ComputerType;
import edu.iu.uis.osg.client.types.GroupType;
import edu.iu.uis.osg.client.types.ObjectType;
import edu.iu.uis.osg.client.types.OrganizationalUnitType;
import edu.iu.uis.osg.client.types.PersonType;
import edu.iu.uis.osg.services.GroupsService;
import edu.iu.uis.osg.utilities.Utilities;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.rpc.ParameterMode;

import org.apache.axis.AxisProperties;
import org.apache.axis.client.Call;
import org.apache.axis.client.Service;
import org.apache.axis.client.ServiceFactory;
import org.apache.axis.encoding.XMLType;

/**
 * Provides a Java client that communicates with the Web Services Description Language (WSDL) document that is located at
 * the provided URL in the constructor.
 */
public class GroupsClientImpl implements GroupsClient {

	/** The default crypto properties filename. */
	private static final String DEFAULT_CRYPTO_PROPERTIES_FILENAME = "client-crypto.properties";

	/** The service for the client. */
	private Service service;

	/** The base URL of the server. */
	private String baseUrl;

	/**
	 * Instantiates a new OSG client with the WSDL document location URL (the URL that the web server is listening on). The default
	 * crypto properties filename is used (i.e. client-crypto.properties).
	 * 
	 * @param wsdlDocumentUrl the wsdl document url
	 * @param wsddFullPathAndFilename the Web Services Deployment Descriptor (WSDD) full path and filename (i.e. client-config.wsdd)
	 * 
	 * @throws GroupsClientException Could not create service (see nested exception)
	 */
	public GroupsClientImpl(String wsdlDocumentUrl, String wsddFullPathAndFilename) throws GroupsClientException {

		// Delegates with the default crypto properties filename.
		this(wsdlDocumentUrl, wsddFullPathAndFilename, DEFAULT_CRYPTO_PROPERTIES_FILENAME);

	}

	/**
	 * Instantiates a new OSG client.
	 * 
	 * @param wsdlDocumentUrl the wsdl document url
	 * @param wsddFullPathAndFilename the Web Services Deployment Descriptor (WSDD) full path and filename (i.e. client-config.wsdd)
	 * @param cryptoPropertiesFilename the crypto properties filename (i.e. client-crypto.properties)
	 * 
	 * @throws GroupsClientException Could not create service (see nested exception)
	 */
	public GroupsClientImpl(String wsdlDocumentUrl, String wsddFullPathAndFilename, String cryptoPropertiesFilename) throws GroupsClientException {

		// The crypto properties are loaded after this block, so they load only once the service is
		// reachable, and that load is outside the initialization wrapping.
		try {

			// The WSDD path must be set as an Axis property before the ServiceFactory builds the
			// service, because Axis reads its client configuration when the engine is created.
			// AxisProperties is static, so every client in the JVM shares the last path set.
			AxisProperties.setProperty("axis.ClientConfigFile", wsddFullPathAndFilename);
			ServiceFactory serviceFactory = new ServiceFactory();
			// The namespace and local part must match the service in the WSDL; getGroupsService
			// builds the same QName.
			service = (Service) serviceFactory.createService(new URL(wsdlDocumentUrl), new QName("http://services.osg.uis.iu.edu/GroupsService", "GroupsServiceService"));
			// Fetching a port here makes a bad WSDL or service interface fail at construction
			// instead of on the first call. Only after it succeeds is baseUrl taken as everything
			// before the last slash, e.g. "x/services/GroupsServiceService?wsdl" gives
			// "x/services".
			getGroupsService();

			//validation done, set the path to the web server 
			baseUrl = wsdlDocumentUrl.substring(0, wsdlDocumentUrl.lastIndexOf("/"));

		} catch (Exception e) {

			// This covers a malformed URL, a port that cannot be obtained, and a URL with no
			// slash, where lastIndexOf returns -1 and substring throws.
			throw new GroupsClientInitializationException(e);

		}

		//load properties from crypto files
		ClientBundleUtility.load(cryptoPropertiesFilename);

	}

	/**
	 * 
	 * @see edu.iu.uis.osg.client.GroupsClient#getMembers(java.lang.String)
	 */
	public List getMembers(String group) throws GroupsClientException {

		// The list starts non-null so the single-string fallback can add to it.
		List<String> members = new ArrayList<String>();
		Call call = null;

		//call dynamically invoked
		try {

			// The list-returning operations build a fresh untyped Service and a dynamic Call per
			// request instead of using the WSDL-built service. The endpoint is baseUrl plus
			// "/GroupsServiceService".
			Service service = new Service();
			call = (Call) service.createCall();

			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));
			call.setOperationName("getMembers");
			call.setEncodingStyle("wrapped");
			call.addParameter("group", XMLType.XSD_STRING, ParameterMode.IN);
			// The return type is declared as a string, but a multi-value reply arrives as an
			// ArrayList. When the reply is a single string, the ArrayList cast below fails and the
			// ClassCastException handler takes over.
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the operation
			members = (ArrayList) call.invoke(new Object[] { group });

		} catch (ClassCastException cce) {

			// Recovers a single-string reply by invoking the operation a second time and wrapping
			// that string in the list. Each such request therefore makes two remote calls.
			try {

				members.add((String) call.invoke(new Object[] { group }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		// Only a one-element reply is checked for a status marker, so a marker inside a longer
		// list is returned as an ordinary member. A null reply yields a new empty list instead of
		// null.
		if (members != null && members.size() == 1) {

			//sort the list
			Collections.sort(members);

			//a single status marker signals an error, throw the matching exception
			if ("<GROUP_NOT_FOUND>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientGroupNotFoundException(group + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else works ok, return what's left
		return (members != null ? members : new ArrayList());

	}

	/**
	 * Gets the members for a particular group given the group name to retrieve members for and the class type of the members
	 * contained within the group.
	 * 
	 * @param group the group name to retrieve members for.
	 * @param type the type of member to retrieve. <code>null</code> uses the default members operation. (i.e. pass in
	 *            <code>GroupType.class</code>, <code>ComputerType.class</code>, <code>AnyType.class</code>, etc.)
	 * 
	 * @return List containing Strings
	 * 
	 * @throws GroupsClientException Failed to get group members
	 */
	public List getMembers(String group, Class type) throws GroupsClientException {

		List<String> members = new ArrayList<String>();
		Call call = null;

		//call dynamically invoked
		try {

			Service service = new Service();
			call = (Call) service.createCall();

			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));

			//sets the operation name
			if (type != null && type.equals(GroupType.class)) {

				call.setOperationName("getGroupMembers");

			} else if (type != null && type.equals(ComputerType.class)) {

				call.setOperationName("getComputerMembers");

			} else if (type != null && type.equals(AnyType.class)) {

				call.setOperationName("getAnyMembers");

			} else {

				call.setOperationName("getMembers");

			}

			//sets the remaining call properties
			call.setEncodingStyle("wrapped");
			call.addParameter("group", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the operation
			members = (ArrayList) call.invoke(new Object[] { group });

		} catch (ClassCastException cce) {

			try {

				members.add((String) call.invoke(new Object[] { group }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		if (members != null && members.size() == 1) {

			//sort the list
			Collections.sort(members);

			//a single status marker signals an error, throw the matching exception
			if ("<GROUP_NOT_FOUND>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientGroupNotFoundException(group + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else works ok, return what's left
		return (members != null ? members : new ArrayList());

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#getRootMembers(java.lang.String)
	 */
	public List getRootMembers(String group) throws GroupsClientException {

		List<String> members = new ArrayList<String>();
		Call call = null;

		//call dynamically invoked
		try {

			Service service = new Service();
			call = (Call) service.createCall();

			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));
			call.setOperationName("getRootMembers");
			call.setEncodingStyle("wrapped");
			call.addParameter("group", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the operation
			members = (ArrayList) call.invoke(new Object[] { group });

		} catch (ClassCastException cce) {

			try {

				members.add((String) call.invoke(new Object[] { group }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		if (members != null && members.size() == 1) {

			//sort the list
			Collections.sort(members);

			//a single status marker signals an error, throw the matching exception
			if ("<GROUP_NOT_FOUND>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientGroupNotFoundException(group + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else works ok, return what's left
		return (members != null ? members : new ArrayList());

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#getRootMembers(java.lang.String, java.lang.Class)
	 */
	public List getRootMembers(String group, Class type) throws GroupsClientException {

		List<String> members = new ArrayList<String>();
		Call call = null;

		//call dynamically invoked
		try {

			Service service = new Service();
			call = (Call) service.createCall();

			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));

			//sets the operation name
			if (type != null && type.equals(GroupType.class)) {

				// As with getMembers, null or any class other than the three listed falls back to
				// the plain getRootMembers operation.
				call.setOperationName("getGroupRootMembers");

			} else if (type != null && type.equals(ComputerType.class)) {

				call.setOperationName("getComputerRootMembers");

			} else if (type != null && type.equals(AnyType.class)) {

				call.setOperationName("getAnyRootMembers");

			} else {

				call.setOperationName("getRootMembers");

			}

			//sets the remaining call properties
			call.setEncodingStyle("wrapped");
			call.addParameter("group", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the operation
			members = (ArrayList) call.invoke(new Object[] { group });

		} catch (ClassCastException cce) {

			try {

				members.add((String) call.invoke(new Object[] { group }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		if (members != null && members.size() == 1) {

			//sort the list
			Collections.sort(members);

			//a single status marker signals an error, throw the matching exception
			if ("<GROUP_NOT_FOUND>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientGroupNotFoundException(group + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else works ok, return what's left
		return (members != null ? members : new ArrayList());

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#groupExists(java.lang.String)
	 */
	public boolean groupExists(String group) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method 
		int status = groupsService.groupExists(group);

		//process results
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			// NOT_APP_OR_ACTIVE means the application is invalid or inactive. After that, only
			// GROUP_ALREADY_EXISTS means the group exists; every other status returns false.
			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		}

		//return result - the status should only return the values specified
		return status == GroupsService.GROUP_ALREADY_EXISTS;

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#isMember(java.lang.String, java.lang.String)
	 */
	public boolean isMember(String username, String group) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method 
		int status = groupsService.isMember(username, group);

		//process results
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			// Only MEMBER counts as membership; every status other than NOT_APP_OR_ACTIVE returns
			// false.
			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		}

		//return result - the status should only return the values specified
		return status == GroupsService.MEMBER;

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#isRootMember(java.lang.String, java.lang.String)
	 */
	public boolean isRootMember(String username, String group) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method 
		int status = groupsService.isRootMember(username, group);

		//process results
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			// As in isMember, only MEMBER counts, and any status other than NOT_APP_OR_ACTIVE returns
			// false.
			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		}

		//return result - the status should only return the values specified
		return status == GroupsService.MEMBER;

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#getGroups(java.lang.String)
	 */
	public List getGroups(String username) throws GroupsClientException {

		List<String> groups = new ArrayList<String>();
		Call call = null;

		//invoke operation dynamically
		try {

			Service service = new Service();
			call = (Call) service.createCall();
			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));
			call.setOperationName("getGroups");
			call.setEncodingStyle("wrapped");
			call.addParameter("username", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the method
			groups = (ArrayList) call.invoke(new Object[] { username });

		} catch (ClassCastException cce) {

			try {

				groups.add((String) call.invoke(new Object[] { username }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		if (groups != null && groups.size() == 1) {

			//sort the list
			Collections.sort(groups);

			//a single status marker signals an error, throw the matching exception
			if ("<USER_NOT_FOUND>".equals(groups.get(0))) {

				groups.clear();

				// The user marker is reported through GroupsClientGroupNotFoundException, with the
				// username in the message.
				throw new GroupsClientGroupNotFoundException(username + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(groups.get(0))) {

				groups.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else is well, return what's left
		return (groups != null ? groups : new ArrayList());

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#getType(java.lang.String)
	 */
	public ObjectType getType(String object) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method 
		int status = groupsService.getType(object);

		//process results
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			// The four type codes each yield a new type instance. Any status that no branch
			// matches throws GroupsClientInvalidTypeException.
			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.PERSON_TYPE_CODE) {

			return new PersonType();

		} else if (status == GroupsService.GROUP_TYPE_CODE) {

			return new GroupType();

		} else if (status == GroupsService.COMPUTER_TYPE_CODE) {

			return new ComputerType();

		} else if (status == GroupsService.ORGANIZATIONAL_UNIT_TYPE_CODE) {

			return new OrganizationalUnitType();

		} else {

			//throw exception otherwise
			throw new GroupsClientInvalidTypeException("Could not get type for object [" + object + "].");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#getRootOrganizationalUnitMembers(java.lang.String, java.lang.Class)
	 */
	public List getRootOrganizationalUnitMembers(String ou, Class type) throws GroupsClientException {

		List<String> members = new ArrayList<String>();
		Call call = null;

		//call dynamically invoked
		try {

			Service service = new Service();
			call = (Call) service.createCall();

			call.setTargetEndpointAddress(new java.net.URL(baseUrl + "/GroupsServiceService"));

			//sets the operation name
			if (type != null && type.equals(GroupType.class)) {

				// Here OrganizationalUnitType, not AnyType, selects the third typed operation.
				// Null or any other class falls back to getOrganizationalUnitMembers.
				call.setOperationName("getGroupOrganizationalUnitMembers");

			} else if (type != null && type.equals(ComputerType.class)) {

				call.setOperationName("getComputerOrganizationalUnitMembers");

			} else if (type != null && type.equals(OrganizationalUnitType.class)) {

				call.setOperationName("getOuOrganizationalUnitMembers");

			} else {

				call.setOperationName("getOrganizationalUnitMembers");

			}

			//sets the remaining call properties
			call.setEncodingStyle("wrapped");
			call.addParameter("ou", XMLType.XSD_STRING, ParameterMode.IN);
			call.setReturnType(XMLType.XSD_STRING);

			//invoke the operation
			members = (ArrayList) call.invoke(new Object[] { ou });

		} catch (ClassCastException cce) {

			try {

				members.add((String) call.invoke(new Object[] { ou }));

			} catch (Exception e) {

				throw new GroupsClientCallException(e);

			}

		} catch (Exception e) {

			throw new GroupsClientCallException(e);

		}

		if (members != null && members.size() == 1) {

			//sort the list
			Collections.sort(members);

			//a single status marker signals an error, throw the matching exception
			if ("<OU_NOT_FOUND>".equals(members.get(0))) {

				members.clear();

				// The OU marker maps to its own exception, distinct from the group-not-found case.
				throw new GroupsClientOUNotFoundException(ou + " was not found.");

			} else if ("<NOT_APP_OR_ACTIVE>".equals(members.get(0))) {

				members.clear();

				throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

			}

		}

		//if all else works ok, return what's left
		return (members != null ? members : new ArrayList());

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#createGroup(java.lang.String)
	 */
	public void createGroup(String group) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.createGroup(group);

		//check for error service method error codes
		if (status == GroupsService.GENERIC_ERROR) {

			// Only GENERIC_ERROR, NOT_APP_OR_ACTIVE and GROUP_ALREADY_EXISTS raise; every other status,
			// including codes this client does not know, is treated as success.
			throw new GroupsClientException("Could not create group [" + group + "].");

		} else if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GROUP_ALREADY_EXISTS) {

			throw new GroupsClientGroupAlreadyExistsException("Could not create group [" + group + "].  Group already exists.");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#createGroup(java.lang.String, java.util.List)
	 */
	public void createGroup(String group, List members) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.createGroupWithMembers(group, Utilities.listToArray(members));

		//check for error service method error codes
		if (status == GroupsService.GENERIC_ERROR) {

			// The member list is converted to an array before sending. As in createGroup, only
			// GENERIC_ERROR, NOT_APP_OR_ACTIVE and GROUP_ALREADY_EXISTS raise.
			throw new GroupsClientException("Could not create group [" + group + "] with initial set of members.");

		} else if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GROUP_ALREADY_EXISTS) {

			throw new GroupsClientGroupAlreadyExistsException("Could not create group [" + group + "].  Group already exists.");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#addMember(java.lang.String, java.lang.String)
	 */
	public void addMember(String group, String member) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.addMember(member, group);

		//handle any error status codes
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			// NOT_APP_OR_ACTIVE is tested before GENERIC_ERROR. Any other status returns normally and is
			// treated as success.
			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GENERIC_ERROR) {

			throw new GroupsClientException("Could not add member [" + member + "] to group [" + group + "].");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#addMembers(java.lang.String, java.util.List)
	 */
	public void addMembers(String group, List members) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.addMembers(group, Utilities.listToArray(members));

		//handle any error status codes
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GENERIC_ERROR) {

			throw new GroupsClientException("Could not add members to group [" + group + "].");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#removeMember(java.lang.String, java.lang.String)
	 */
	public void removeMember(String group, String member) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.removeMember(member, group);

		//handle any error status codes
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GENERIC_ERROR) {

			throw new GroupsClientException("Could not remove member [" + member + "] to group [" + group + "].");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#removeMembers(java.lang.String, java.util.List)
	 */
	public void removeMembers(String group, List members) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.removeMembers(group, Utilities.listToArray(members));

		//handle any error status codes
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GENERIC_ERROR) {

			throw new GroupsClientException("Could not remove members to group [" + group + "].");

		}

	}

	/**
	 * @see edu.iu.uis.osg.client.GroupsClient#removeGroup(java.lang.String)
	 */
	public void removeGroup(String group) throws GroupsClientException {

		//get an instance of the client
		GroupsService groupsService = getGroupsService();

		//run the desired method
		int status = groupsService.removeGroup(group);

		//handle any error status codes
		if (status == GroupsService.NOT_APP_OR_ACTIVE) {

			throw new GroupsClientInvalidApplicationException("Application is not valid or is not active.");

		} else if (status == GroupsService.GENERIC_ERROR) {

			throw new GroupsClientException("Could not remove group [" + group + "].");

		} else if (status == GroupsService.GROUP_DOES_NOT_EXIST) {

			// GROUP_DOES_NOT_EXIST is the only status here that maps to group not found.
			throw new GroupsClientGroupNotFoundException("Could not remove group [" + group + "]. Group does not exist.");

		}

	}


	/**
	 * Gets the groups service.
	 * 
	 * @return the groups service
	 * 
	 * @throws GroupsClientPortRetrievalException Groups client cannot be retrieved from service
	 */
	private GroupsService getGroupsService() throws GroupsClientException {

		GroupsService groupsService;

		try {

			QName qname = new QName("http://services.osg.uis.iu.edu/GroupsService", "GroupsServiceService");

			// A new port proxy is obtained on every call from the WSDL-built service, using the
			// same QName as the constructor. Any exception here becomes
			// GroupsClientPortRetrievalException.
			groupsService = (GroupsService) service.getPort(qname, GroupsService.class);

		} catch (Exception e) {

			throw new GroupsClientPortRetrievalException(e);

		}

		return groupsService;

	}

}
