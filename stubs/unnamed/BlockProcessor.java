// Compile-only support for the bitsliced cipher rounds: the one operation each round offers.
package unnamed;

interface BlockProcessor {

	void processBlock(byte[] input, byte[] output);
}
