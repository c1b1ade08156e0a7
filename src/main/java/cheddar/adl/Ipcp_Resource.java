package cheddar.adl;

// A resource under the immediate priority ceiling protocol.
public class Ipcp_Resource extends Generic_Resource {
}
