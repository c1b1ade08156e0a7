package cheddar.adl;

// A resource under the priority ceiling protocol.
public class Pcp_Resource extends Generic_Resource {
}
