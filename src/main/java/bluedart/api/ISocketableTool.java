package bluedart.api;

/** An item whose upgrades come from the materials put in its sockets (GUI 6). */
public interface ISocketableTool
{
}
