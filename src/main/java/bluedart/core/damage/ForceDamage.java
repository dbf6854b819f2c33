/*
 * A damage source of type "player" that carries the given player as its source entity.
 */
package bluedart.core.damage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EntityDamageSource;

public class ForceDamage
extends EntityDamageSource
{
    public ForceDamage(EntityPlayer source)
    {
        super("player", source);
    }
}
