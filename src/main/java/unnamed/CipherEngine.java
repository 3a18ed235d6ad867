/*
 * Runs one step of a fixed Boolean network over the integer fields of a single shared CipherState.
 * Every statement combines fields with AND, OR, XOR or AND-NOT and writes the result back into a
 * field. Because only bitwise operators are used, each bit position is computed on its own, so the
 * word works as many one-bit circuits side by side. Some fields are updated by XOR onto their own
 * old value and so carry results forward, while the rest are overwritten again and again as
 * temporary masks. The steps read values written earlier in the same call and, in places, values
 * left in the state before the call, so the order of the statements is part of the result.
 */
package unnamed;

/**
 * Its only behaviour is processBlock. The engine holds no data of its own beyond the state
 * reference, so every effect of a call lands in that shared CipherState.
 */
final class CipherEngine implements BlockProcessor {
    /**
     * Set once at construction and read by every step of processBlock. Any other holder of the
     * same CipherState sees each change at once, and nothing here synchronizes, so calls that
     * share one state must not run at the same time.
     */
    private CipherState state;
    /**
     * Private, so outside this class an engine is built only through the two-argument constructor
     * at the end, which forwards here.
     */
    private CipherEngine(CipherState c){
        state = c;
    }

    /**
     * Applies the whole network once, reading and writing fields of state in place. The outcome of
     * a call is the new contents of state, and the next call starts from those, so repeated calls
     * chain from one to the next rather than repeat.
     */
    @Override
    public final void processBlock(final byte[] input, final byte[] output) {
        // ce and bq are read here before anything in this call writes them, so their values on
        // entry come from the previous call or from however the state was prepared. This chain
        // folds ce ^ bq ^ z into bS.
        state.ce ^= state.bq;
        state.ce ^= state.z;
        state.bS ^= state.ce;
        // br is narrowed to the bits of z and then mixed with the old bU. This must happen before
        // the next step overwrites bU with b ^ ad, or br would take the new value instead.
        state.br &= state.z;
        state.br ^= state.bU;
        // From here bU and ce are temporaries, with bU = b ^ ad and ce = b ^ ad ^ N. Several later
        // masks reuse both.
        state.bU = state.b ^ state.ad;
        state.ce = state.bU ^ state.N;
        // An OR followed by an XOR with the same operand keeps only the bits of N that are not in
        // bU, so the result is N & ~bU. For N = 0b1100 and bU = 0b1010 the OR gives 0b1110 and the
        // XOR leaves 0b0100.
        state.bq = state.N | state.bU;
        state.bq ^= state.bU;
        state.av ^= state.bq;
        state.bq = state.N | state.bU;
        state.bq &= ~state.al;
        state.bq ^= state.bZ;
        state.bP ^= state.bq;
        // bI is still its entry value in this chain, because it is rebuilt from bR only a few
        // steps later. The result is bq = (V | ((al | (ad ^ (b & ~N))) ^ bI)) ^ av.
        state.bq = state.b & ~state.N;
        state.bq = state.ad ^ state.bq;
        state.bq = state.al | state.bq;
        state.bq ^= state.bI;
        state.bq = state.V | state.bq;
        state.bq ^= state.av;
        // bR is also still its entry value here. It is replaced by ad & b a few steps below, so
        // swapping these blocks would change av.
        state.av = state.b ^ state.r;
        state.av &= state.z;
        state.av ^= state.bR;
        state.av = state.al & ~state.av;
        state.av ^= state.br;
        // av is folded into aV and then into A, which is one of the fields that carry forward. The
        // new A is used straight away to build A & ~Q and Q | A.
        state.aV ^= state.av;
        state.A ^= state.aV;
        state.aV = state.A & ~state.Q;
        state.av = state.Q | state.A;
        // ad & b is the shared term for the next several masks. Its complement within ad is formed
        // again further down, as ad & ~bR, which equals ad & ~b.
        state.bR = state.ad & state.b;
        state.bI = state.bR & state.al;
        state.bI = state.bL ^ state.bI;
        state.bI = state.bI & ~state.V;
        state.bF ^= state.bR;
        state.as ^= state.bF;
        state.as = state.V | state.as;
        state.bF = state.bR & ~state.N;
        state.bF ^= state.bU;
        state.bF = state.al | state.bF;
        state.bF ^= state.ce;
        // aH and au are read here at their entry values. Both are then reused as temporaries for Q
        // & ~ag and A & ~ag, which depend on the ag just updated.
        state.aH ^= state.bF;
        state.aH |= state.F;
        state.aH ^= state.au;
        state.ag ^= state.aH;
        state.aH = state.Q & ~state.ag;
        state.au = state.A & ~state.ag;
        state.bF = state.N | state.bR;
        state.bF ^= state.aN;
        // Taking bR & ~N and XORing it with bR leaves the bits of bR that are also in N, so aN =
        // bR & N. For bR = 0b0110 and N = 0b0011, bR & ~N is 0b0100 and the XOR gives 0b0010.
        state.aN = state.bR & ~state.N;
        state.aN ^= state.bR;
        state.bU = state.aN & ~state.al;
        state.bU ^= state.aL;
        state.bI ^= state.bU;
        state.bI |= state.F;
        state.bI ^= state.bq;
        // ai is updated by XOR and then, together with g, o and M, selects the block of masks that
        // follows. Those masks are combined with E once E has been updated.
        state.ai ^= state.bI;
        state.bI = state.g & state.ai;
        state.bq = state.g & ~state.ai;
        state.bq &= state.o;
        state.bq ^= state.ai;
        state.bh ^= state.ai;
        state.bU = state.ai & ~state.M;
        state.aL = state.g & state.bU;
        state.bU = state.g & state.bU;
        state.bU ^= state.ai;
        state.cf ^= state.bU;
        state.bU &= ~state.o;
        state.bU ^= state.ai;
        state.bL = state.M & ~state.ai;
        state.bZ = state.g & state.bL;
        state.bZ ^= state.bL;
        state.bZ &= ~state.o;
        state.bL = state.g & state.bL;
        state.bL = state.o & ~state.bL;
        state.bL ^= state.bh;
        // bh is reused as a temporary for M | ai. The bh & ~ai taken below therefore equals M &
        // ~ai, which g then narrows.
        state.bh = state.M | state.ai;
        state.bc = state.g & ~state.bh;
        state.bI ^= state.bh;
        state.bI = state.o & ~state.bI;
        state.bC = state.bh & ~state.ai;
        state.bC = state.g & ~state.bC;
        state.bC ^= state.bh;
        state.bh = state.M & state.ai;
        state.aT = state.bh ^ state.g;
        state.aT |= state.o;
        state.be = state.ai & ~state.bh;
        state.bg = state.g & ~state.be;
        state.ao = state.bg & state.o;
        state.bg = state.o | state.bg;
        state.bg ^= state.cd;
        state.be = state.g & ~state.be;
        state.be ^= state.bh;
        state.aT ^= state.be;
        state.aO ^= state.bh;
        state.aO &= state.o;
        state.aO ^= state.cd;
        // The two steps above, bg ^= cd and aO ^= cd, read cd before it is overwritten here with M
        // ^ ai. Those two lines therefore depend on the value cd had on entry.
        state.cd = state.M ^ state.ai;
        state.bG = state.g & ~state.cd;
        state.bG ^= state.bh;
        state.bI ^= state.bG;
        state.cd ^= state.g;
        state.ao ^= state.cd;
        state.cb ^= state.aN;
        state.cb = state.V | state.cb;
        state.cb ^= state.bf;
        state.cb = state.cb & ~state.F;
        state.cb ^= state.bP;
        // k takes the XOR of cb, which was built from aN, V, bf, F and bP. From later on, k serves
        // as a mask for the c-based terms.
        state.k ^= state.cb;
        // bR holds ad & b at this point, so ad & ~bR reduces to ad & ~b. With ad = 0b1100 and b =
        // 0b1010 the result is 0b0100.
        state.bR = state.ad & ~state.bR;
        state.bR = state.N | state.bR;
        state.bR ^= state.bY;
        state.bY = state.al & ~state.bR;
        state.bY ^= state.ce;
        state.am ^= state.bY;
        state.bR = state.bR & ~state.al;
        state.bR ^= state.bF;
        state.as ^= state.bR;
        state.as = state.as & ~state.F;
        state.as ^= state.am;
        // i absorbs as, and the new i together with G produces the masks below. am, bY and cb all
        // start as i & G, and bR and bF both start as am & ~y. They diverge only through later,
        // different updates.
        state.i ^= state.as;
        state.as = state.i & ~state.G;
        state.am = state.i & state.G;
        state.bR = state.am & ~state.y;
        state.bF = state.am & ~state.y;
        state.bY = state.i & state.G;
        // (i & ~G) ^ G equals i | G because the two operands share no bits. For i = 0b1100 and G =
        // 0b1010 the result is 0b0100 ^ 0b1010 = 0b1110.
        state.ce = state.i & ~state.G;
        state.ce ^= state.G;
        state.cb = state.i & state.G;
        state.bP = state.i & ~state.G;
        state.bf = state.j & ~state.b;
        state.bw ^= state.bf;
        state.bw = state.bw & ~state.al;
        state.bw ^= state.br;
        state.bV ^= state.bw;
        // E absorbs bV and then, with a and ac, selects the large group of masks that follows. The
        // earlier ai-based masks (aL, bC, bZ, bh, bI, cf, bg and bU) are each combined with E in
        // this group, before w is known.
        state.E ^= state.bV;
        state.aL = state.E | state.aL;
        state.aL ^= state.bq;
        state.bC = state.E | state.bC;
        state.bC ^= state.be;
        state.bZ = state.E | state.bZ;
        state.bZ ^= state.aT;
        state.bN ^= state.E;
        // Since aT = a | E, be = aT & ~E is simply a & ~E. For a = 0b0110 and E = 0b0011, aT is
        // 0b0111 and be is 0b0100.
        state.aT = state.a | state.E;
        state.be = state.aT & ~state.E;
        state.bq = state.ac & ~state.be;
        state.bq = state.a ^ state.bq;
        state.bV = state.ac & ~state.aT;
        state.bV ^= state.aT;
        state.bw = state.ac & ~state.aT;
        state.br = state.a & state.E;
        state.aN = state.ac & state.br;
        state.aN = state.a ^ state.aN;
        state.cd = state.ac & state.br;
        state.bG = state.ac & state.br;
        state.bG ^= state.E;
        state.aD = state.a & ~state.E;
        state.bw ^= state.aD;
        state.bp = state.ac & state.aD;
        state.az = state.aD ^ state.ac;
        state.aJ = state.ac & state.aD;
        state.aJ ^= state.E;
        state.aS = state.ac & state.aD;
        state.ch = state.ac & state.aD;
        state.ch ^= state.br;
        // aD is overwritten last, after bp, aJ, aS and ch have each taken ac & aD from it. Reading
        // aD first is what lets all of them start from ac & (a & ~E).
        state.aD = state.ac & state.aD;
        state.bh = state.bh & ~state.E;
        state.bh ^= state.bc;
        state.bc = state.ac & state.E;
        state.bc ^= state.br;
        state.ci = state.E & ~state.a;
        state.bp ^= state.ci;
        state.ci = state.ac & state.ci;
        state.bI = state.E | state.bI;
        state.bI ^= state.bL;
        state.bL = state.ac & state.E;
        state.bL = state.a ^ state.bL;
        state.cf = state.cf & ~state.E;
        state.cf ^= state.aO;
        state.bg = state.bg & ~state.E;
        state.bg ^= state.ao;
        state.ao = state.a ^ state.E;
        state.aO = state.ac & ~state.ao;
        state.ci ^= state.ao;
        state.aS ^= state.ao;
        state.ao = state.ac & ~state.ao;
        state.ao = state.a ^ state.ao;
        state.bU = state.bU & ~state.E;
        state.bU ^= state.aF;
        state.ap ^= state.bf;
        state.bs ^= state.ap;
        state.aR ^= state.bs;
        state.aR = state.H & ~state.aR;
        state.aR ^= state.n;
        // O absorbs aR, which folds in H, n, bs, ap and bf. Right after, aR and n both become y &
        // ~O and bs and ap both become O | y, giving fresh starting points for later terms.
        state.O ^= state.aR;
        state.aR = state.y & ~state.O;
        state.n = state.y & ~state.O;
        state.bs = state.O | state.y;
        state.ap = state.O | state.y;
        // (r | b) ^ b keeps the bits of r that are outside b, so the result is r & ~b. z then
        // narrows it before ca is mixed in, and the result reaches m through aM.
        state.bf = state.r | state.b;
        state.bf ^= state.b;
        state.bf &= state.z;
        state.bf ^= state.ca;
        state.aM ^= state.bf;
        state.aM = state.H & ~state.aM;
        state.aM ^= state.bS;
        state.m ^= state.aM;
        state.ba = state.ba & ~state.c;
        state.ba ^= state.bJ;
        state.aC ^= state.ba;
        state.aC = state.ae | state.aC;
        state.aC ^= state.bu;
        // L absorbs aC and then takes part in a long run of pairs below. In each pair one field is
        // combined with L, either ANDed with it or as an AND-NOT, and then a second field is XORed
        // in.
        state.L ^= state.aC;
        state.aq &= state.L;
        state.aq ^= state.s;
        state.aq = state.aq | state.aj;
        state.s = state.L & state.ax;
        state.s ^= state.an;
        state.s = state.bA | state.s;
        state.bK &= state.L;
        state.bK ^= state.aQ;
        state.aA = state.L & ~state.aA;
        state.aA ^= state.by;
        state.aw &= state.L;
        state.aw ^= state.ay;
        state.aw = state.aw | state.aj;
        state.ay = state.L & ~state.bo;
        state.ay ^= state.aB;
        state.s ^= state.ay;
        state.ax &= state.L;
        state.ax ^= state.bO;
        state.ax = state.bA | state.ax;
        state.bv &= state.L;
        state.bv ^= state.at;
        state.bv = state.bv & ~state.aj;
        state.aG = state.L & ~state.aG;
        state.aG ^= state.ar;
        state.aq ^= state.aG;
        // q absorbs aq, and q, G, i, y and a drive the masks below. These masks end up in cb, by,
        // bY, bO, aB, bF, bR and an, which later reach B, P and F.
        state.q ^= state.aq;
        state.aq = state.G & state.q;
        state.cb ^= state.aq;
        state.cb = state.y | state.cb;
        state.aG = state.G & ~state.aq;
        state.aG = state.i & ~state.aG;
        state.aG ^= state.aq;
        state.ar = state.i & state.aq;
        state.at = state.i & state.q;
        state.bO = state.at & ~state.y;
        state.bO = state.ce ^ state.bO;
        state.at = state.y | state.at;
        state.ay = state.G & ~state.q;
        state.ay ^= state.i;
        state.bF = state.ay ^ state.bF;
        state.bF = state.bF & ~state.a;
        state.aB = state.q & ~state.G;
        state.by = state.i & state.aB;
        state.by ^= state.aq;
        state.by = state.y | state.by;
        state.by ^= state.aG;
        state.bY = state.aB ^ state.bY;
        state.aG = state.bY & ~state.y;
        state.aG ^= state.as;
        state.aG = state.aG & ~state.a;
        state.aG = state.bO ^ state.aG;
        state.bY = state.y & ~state.bY;
        state.bY ^= state.as;
        state.bY = state.a | state.bY;
        state.bO = state.aB & ~state.a;
        state.aB = state.aB | state.y;
        state.aq = state.q | state.G;
        state.aQ = state.aq ^ state.i;
        state.cb ^= state.aQ;
        // aq holds q | G here, so aq & ~G equals q & ~G. For q = 0b1010 and G = 0b0110 this is
        // 0b1110 & ~0b0110 = 0b1000.
        state.aQ = state.aq & ~state.G;
        state.bP ^= state.aQ;
        state.an = state.bP | state.y;
        state.an ^= state.am;
        state.an = state.an & ~state.a;
        state.bP = state.bP | state.y;
        state.bP ^= state.ay;
        state.bY ^= state.bP;
        // (i & ~aq) ^ aq equals i | aq because the two parts share no bits. The result is then
        // cleared from y and combined with ce.
        state.bP = state.i & ~state.aq;
        state.bP ^= state.aq;
        state.bP = state.y & ~state.bP;
        state.bP ^= state.ce;
        state.bO ^= state.bP;
        state.bP = state.q ^ state.G;
        state.ce = state.i & state.bP;
        state.ce ^= state.aQ;
        state.aB ^= state.ce;
        state.aB = state.aB & ~state.a;
        state.aB ^= state.by;
        state.at ^= state.bP;
        state.bF ^= state.at;
        state.bR ^= state.bP;
        state.bR = state.a | state.bR;
        state.bR ^= state.cb;
        state.ar ^= state.bP;
        state.ar = state.y & state.ar;
        state.ar ^= state.as;
        state.an ^= state.ar;
        state.bl = state.L & state.bl;
        state.bl ^= state.bB;
        state.ax ^= state.bl;
        state.bo = state.L & ~state.bo;
        state.bo ^= state.bD;
        state.bo = state.bo | state.bA;
        state.bd = state.L & ~state.bd;
        state.bd ^= state.bk;
        state.bd = state.bd & ~state.aj;
        state.bd ^= state.aA;
        // w absorbs bd. Each of the next four pairs gates an E-based mask with w, as w & ~x or x &
        // w, XORs in a partner mask, and folds the result into D, H, Z and ad in turn.
        state.w ^= state.bd;
        state.bh = state.w & ~state.bh;
        state.bh ^= state.bg;
        state.D ^= state.bh;
        state.aL = state.aL & state.w;
        state.aL ^= state.bU;
        state.H ^= state.aL;
        state.bC = state.w & ~state.bC;
        state.bC ^= state.bI;
        state.Z ^= state.bC;
        state.cf = state.w & ~state.cf;
        state.cf ^= state.bZ;
        state.ad ^= state.cf;
        state.bn = state.L & ~state.bn;
        state.bn ^= state.bM;
        state.bo ^= state.bn;
        state.bn = state.ah & state.bo;
        state.bn ^= state.ax;
        // ak absorbs bn, which was built from ah, bo and ax. Terms using ak then choose among the
        // E-based masks built earlier, and the results go to l, F, j, B, P, aj and br.
        state.ak ^= state.bn;
        state.bn = state.ch & ~state.ak;
        state.bn ^= state.ao;
        state.bn = state.M & ~state.bn;
        state.ao = state.bq & ~state.ak;
        state.ao ^= state.bG;
        state.aT = state.aT & ~state.ak;
        state.aT ^= state.aN;
        state.aT = state.M & ~state.aT;
        state.aJ = state.aJ & ~state.ak;
        state.aJ ^= state.bq;
        state.aN = state.ak & ~state.bp;
        state.aN ^= state.br;
        state.bV = state.bV & ~state.ak;
        state.bV ^= state.E;
        state.aT ^= state.bV;
        state.aT = state.U | state.aT;
        state.bV = state.bq & ~state.ak;
        state.bV ^= state.ch;
        state.bV = state.M & state.bV;
        state.bL = state.ak | state.bL;
        state.bL ^= state.az;
        state.bV ^= state.bL;
        state.aT ^= state.bV;
        state.l ^= state.aT;
        state.an = state.an & ~state.ak;
        state.an ^= state.bY;
        state.F ^= state.an;
        // With F and ad now updated, these lines cover the combinations F | ad, F & ~ad (in both
        // aT and az), F & ad, ad & ~F (in both bL and bM) and F ^ ad. ad & ~bV reduces to ad & ~F
        // because bV = ad & F.
        state.an = state.F | state.ad;
        state.aT = state.an & ~state.ad;
        state.bV = state.ad & state.F;
        state.bL = state.ad & ~state.bV;
        state.az = state.F & ~state.ad;
        state.bG = state.F ^ state.ad;
        state.bM = state.ad & ~state.F;
        state.aS = state.aS & ~state.ak;
        state.aS ^= state.be;
        state.be = state.ak | state.ci;
        state.be ^= state.bw;
        state.be = state.M & ~state.be;
        state.be ^= state.aJ;
        state.aG = state.ak | state.aG;
        state.aG ^= state.bF;
        state.aG ^= state.bA;
        state.bF = state.ak & ~state.a;
        state.bF ^= state.ch;
        state.bF = state.M & state.bF;
        state.bF ^= state.aN;
        state.bF = state.U | state.bF;
        state.bF ^= state.be;
        state.j ^= state.bF;
        state.cd = state.cd & ~state.ak;
        state.cd ^= state.aD;
        state.cd = state.M & ~state.cd;
        state.cd ^= state.ao;
        state.bc = state.ak | state.bc;
        state.bc ^= state.bp;
        state.bn ^= state.bc;
        state.aB = state.ak & ~state.aB;
        state.aB ^= state.bY;
        state.B ^= state.aB;
        state.aB = state.a & ~state.ak;
        state.aB ^= state.bN;
        state.aB = state.M & ~state.aB;
        state.bO = state.bO & ~state.ak;
        state.bO ^= state.bR;
        state.P ^= state.bO;
        // bO, bR, bY, bp and ao all start as copies of H & P, and bN starts as H & ~P. In bc, (H &
        // ~P) ^ P equals H | P. For H = 0b1100 and P = 0b1010 the result is 0b0100 ^ 0b1010 =
        // 0b1110.
        state.bO = state.H & state.P;
        state.bR = state.H & state.P;
        state.bN = state.H & ~state.P;
        state.bY = state.H & state.P;
        state.bc = state.H & ~state.P;
        state.bc ^= state.P;
        state.bp = state.H & state.P;
        state.ao = state.H & state.P;
        state.bq = state.ak | state.bq;
        state.bq ^= state.aO;
        state.aB ^= state.bq;
        state.aB = state.aB & ~state.U;
        state.aB ^= state.cd;
        state.aj ^= state.aB;
        // aB is reused as aj ^ F. It is cleared with ~x once x is updated further down.
        state.aB = state.aj ^ state.F;
        state.br = state.ak | state.br;
        state.br ^= state.ci;
        state.br = state.M & ~state.br;
        state.br ^= state.aS;
        state.br = state.U | state.br;
        state.br ^= state.bn;
        state.br ^= state.ah;
        state.bo = state.bo | state.ah;
        state.bo ^= state.ax;
        // aa absorbs bo. The following masks combine aa with C, K and S and gate them by g and ai,
        // and they flow into d, f, x and r by XOR.
        state.aa ^= state.bo;
        state.bo = state.C | state.aa;
        state.bo = state.K & ~state.bo;
        state.bo ^= state.aa;
        state.ax = state.aa & ~state.C;
        state.bn = state.aa & ~state.ax;
        state.aS = state.S | state.bn;
        state.ci = state.K & state.ax;
        state.ci ^= state.ax;
        state.bW ^= state.ax;
        state.bW = state.bW & ~state.S;
        state.bW ^= state.bt;
        state.bW = state.g & state.bW;
        state.cd = state.K & state.ax;
        state.bz ^= state.ax;
        state.bW ^= state.bz;
        state.bW = state.bW & ~state.ai;
        state.bz = state.K & ~state.aa;
        state.aY ^= state.aa;
        state.aY = state.aY & ~state.S;
        state.aY ^= state.aa;
        state.aY = state.g & state.aY;
        state.aY ^= state.bo;
        state.aY = state.ai | state.aY;
        state.bo = state.aa & ~state.S;
        state.bo ^= state.ci;
        state.bo = state.g & state.bo;
        state.bo ^= state.bi;
        state.bo = state.ai | state.bo;
        state.bi = state.C & ~state.aa;
        state.bq = state.K & ~state.bi;
        state.bq ^= state.aa;
        state.bq = state.S | state.bq;
        state.bq ^= state.cd;
        state.bq = state.g & state.bq;
        state.cd = state.K & ~state.bi;
        state.cd = state.cd & ~state.S;
        state.aO = state.bi & ~state.S;
        state.bi = state.K & state.bi;
        state.bi ^= state.C;
        state.bi = state.bi & state.S;
        state.bi = state.g & ~state.bi;
        state.aD = state.C & state.aa;
        state.bF = state.K & state.aD;
        state.bF ^= state.aa;
        state.bF = state.bF & ~state.S;
        state.bF ^= state.ci;
        state.bF = state.g & ~state.bF;
        state.aD ^= state.K;
        state.aD = state.aD & state.S;
        state.aD = state.bt ^ state.aD;
        state.aD = state.g & state.aD;
        state.bt = state.C ^ state.aa;
        state.ci = state.K & ~state.bt;
        state.ci ^= state.bn;
        state.aS ^= state.ci;
        state.aD = state.aS ^ state.aD;
        state.aS = state.bt ^ state.K;
        state.ci = state.aS ^ state.S;
        state.bi = state.ci ^ state.bi;
        state.aY = state.bi ^ state.aY;
        // d takes aY. bc is then cleared wherever d is set, and aY is reused as d & H.
        state.d = state.aY ^ state.d;
        state.bc = state.bc & ~state.d;
        state.aY = state.d & state.H;
        state.bz = state.bt ^ state.bz;
        state.cd = state.bz ^ state.cd;
        state.bF = state.cd ^ state.bF;
        state.bo ^= state.bF;
        // f absorbs bo. bo, bF, cd, bz, bi and ci then hold f ^ Z, f | Z, f & ~Z (formed as (f |
        // Z) & ~Z), f & ~Z again, f & Z and Z & ~f, which later combine with R.
        state.f = state.bo ^ state.f;
        state.bo = state.f ^ state.Z;
        state.bF = state.f | state.Z;
        state.cd = state.bF & ~state.Z;
        state.bz = state.f & ~state.Z;
        state.bi = state.Z & state.f;
        state.ci = state.Z & ~state.bi;
        state.bn = state.K & state.bt;
        state.bn ^= state.ax;
        state.aO = state.bn ^ state.aO;
        state.bn = state.g & state.aO;
        state.bn ^= state.aO;
        state.bn = state.ai | state.bn;
        state.bn = state.aD ^ state.bn;
        state.x = state.bn ^ state.x;
        state.aB = state.aB & ~state.x;
        state.bn = state.K & ~state.bt;
        state.bn ^= state.bt;
        state.bn = state.S | state.bn;
        state.bn = state.aS ^ state.bn;
        state.bq = state.bn ^ state.bq;
        state.bW = state.bq ^ state.bW;
        state.r = state.bW ^ state.r;
        state.bx = state.L & ~state.bx;
        state.bx = state.aE ^ state.bx;
        state.bv = state.bx ^ state.bv;
        // e absorbs bv and, together with A, Q, ag and m, drives the long group below. Its results
        // are folded into al, ab, J and X.
        state.e = state.bv ^ state.e;
        state.bT = state.e | state.bT;
        state.bT ^= state.bX;
        state.bT = state.m & ~state.bT;
        // Since bX = A & e, bv = e & ~bX reduces to e & ~A. For A = 0b1100 and e = 0b1010, bX is
        // 0b1000 and bv is 0b0010.
        state.bX = state.A & state.e;
        state.bv = state.e & ~state.bX;
        state.bx = state.Q | state.bv;
        state.bx ^= state.bX;
        state.aE = state.ag | state.bx;
        state.bW = state.ag | state.bv;
        state.av ^= state.bv;
        state.bv ^= state.Q;
        state.bq = state.Q | state.bX;
        state.bq ^= state.e;
        state.aV ^= state.bX;
        state.aV = state.ag | state.aV;
        state.aV ^= state.bq;
        // (Q | bX) ^ bX leaves Q & ~bX, and ag is ORed in afterwards.
        state.bq = state.Q | state.bX;
        state.bq ^= state.bX;
        state.bq = state.ag | state.bq;
        state.bn = state.Q | state.bX;
        state.aS = state.aX & state.e;
        state.aS ^= state.cc;
        state.aS = state.m & ~state.aS;
        state.bt = state.e & ~state.Q;
        state.aD = state.ag | state.bt;
        state.aD ^= state.bv;
        state.aX = state.aX & ~state.e;
        state.aX ^= state.bH;
        state.bT ^= state.aX;
        state.cc = state.e | state.cc;
        state.cc ^= state.bm;
        state.bm = state.A & ~state.e;
        state.aZ = state.e | state.aZ;
        state.aZ ^= state.bQ;
        state.aS ^= state.aZ;
        state.bE = state.bE & state.e;
        state.bE ^= state.bH;
        state.bH = state.A ^ state.e;
        state.bn = state.bH ^ state.bn;
        state.bn = state.bn & ~state.ag;
        state.aZ = state.bH & ~state.Q;
        state.aX = state.Q | state.bH;
        state.aX ^= state.bm;
        state.au ^= state.aX;
        state.aX = state.bH & ~state.Q;
        state.aX = state.A ^ state.aX;
        state.aU = state.aU & ~state.e;
        state.aU ^= state.bQ;
        state.aU = state.m & state.aU;
        state.aU ^= state.cc;
        state.cc = state.ag & ~state.aU;
        state.cc ^= state.bT;
        state.al ^= state.cc;
        state.aU = state.aU & ~state.ag;
        state.aU ^= state.bT;
        state.ab ^= state.aU;
        // aU, bT and cc all start as ab | D. XOR with D then turns cc into ab & ~D. For ab =
        // 0b0110 and D = 0b0011 the result is 0b0111 ^ 0b0011 = 0b0100.
        state.aU = state.ab | state.D;
        state.bT = state.ab | state.D;
        state.cc = state.ab | state.D;
        state.cc ^= state.D;
        state.bQ = state.D ^ state.ab;
        state.aW = state.aW & ~state.e;
        state.aW ^= state.cg;
        state.aW = state.m & state.aW;
        state.aW ^= state.bE;
        state.bE = state.ag | state.aW;
        state.bE ^= state.aS;
        // J absorbs bE, and the next lines spell out the J/d combinations. Since bE = d & ~J, cg =
        // d & ~bE is d & J, the same value as bm.
        state.J ^= state.bE;
        state.bE = state.d & ~state.J;
        state.cg = state.d & ~state.bE;
        state.bm = state.J & state.d;
        state.bv = state.J & ~state.d;
        state.aO = state.d | state.bv;
        // ax and be both hold J & ~d & l. Likewise, aJ and bw both hold l & ~(J | d).
        state.ax = state.bv & state.l;
        state.be = state.bv & state.l;
        state.aN = state.J ^ state.d;
        state.ch = state.J | state.d;
        state.aJ = state.l & ~state.ch;
        state.bw = state.l & ~state.ch;
        state.cf = state.ch & state.l;
        state.aW = state.aW & state.ag;
        state.aW ^= state.aS;
        state.X ^= state.aW;
        state.aW = state.e & ~state.Q;
        state.aW ^= state.bH;
        state.bq ^= state.aW;
        state.aW = state.e & ~state.A;
        state.aS = state.aW & ~state.Q;
        state.aS ^= state.bX;
        state.bZ = state.aW & ~state.Q;
        state.bZ ^= state.aW;
        state.bn ^= state.bZ;
        state.aW = state.aW & ~state.Q;
        state.aW ^= state.bH;
        state.aE ^= state.aW;
        state.aW = state.e & ~state.Q;
        state.aW ^= state.bX;
        state.aW = state.aW & ~state.ag;
        state.bX = state.e | state.A;
        state.aW ^= state.bX;
        // (bX & ~Q) ^ bX keeps the bits of bX that are also in Q, which here is (e | A) & Q. ag
        // then narrows it.
        state.bH = state.bX & ~state.Q;
        state.bH ^= state.bX;
        state.bH = state.ag & state.bH;
        state.bH ^= state.bt;
        state.bt = state.Q | state.bX;
        state.bt ^= state.bX;
        state.bZ = state.ag | state.bt;
        state.bZ ^= state.bx;
        state.bW ^= state.bt;
        state.bx = state.bt & state.ag;
        state.bC = state.bX & ~state.e;
        state.aH ^= state.bC;
        state.bx ^= state.bC;
        state.bC = state.ag | state.bC;
        state.bC ^= state.bt;
        state.aZ ^= state.bX;
        state.aZ = state.ag | state.aZ;
        state.aZ ^= state.av;
        state.aP = state.L & ~state.aP;
        state.aP = state.aK ^ state.aP;
        state.aw ^= state.aP;
        // c absorbs aw, which was built from L, aP, aK and aj. c, O, y and G then drive the masks
        // below.
        state.c ^= state.aw;
        state.aw = state.A & ~state.c;
        state.aw ^= state.c;
        state.aP = state.c & ~state.O;
        state.aK = state.c ^ state.O;
        state.av = state.c & ~state.y;
        state.bX = state.av & ~state.O;
        state.bs ^= state.av;
        state.bs = state.G & ~state.bs;
        state.av = state.c & ~state.k;
        state.bt = state.O | state.c;
        state.bI = state.y & state.c;
        state.aL = state.bI & ~state.O;
        state.bX ^= state.bI;
        state.bX = state.G | state.bX;
        state.bt ^= state.bI;
        state.bt ^= state.G;
        state.bU = state.c & ~state.bI;
        state.bh = state.O | state.bU;
        state.bg = state.bh & ~state.G;
        state.bh = state.bh | state.G;
        state.aP ^= state.bU;
        state.bd = state.bI & ~state.G;
        state.aA = state.c & ~state.G;
        state.bk = state.y & ~state.c;
        state.bl = state.bk & ~state.O;
        state.bB = state.bk & ~state.O;
        state.bB ^= state.c;
        state.bB = state.G & state.bB;
        state.bB ^= state.bU;
        state.aR ^= state.bk;
        state.aR = state.aR & ~state.G;
        state.bk = state.y | state.c;
        state.bl ^= state.bk;
        state.aA ^= state.bl;
        state.bl = state.O | state.bk;
        state.bl ^= state.bI;
        state.bl = state.bl | state.G;
        state.bl ^= state.bk;
        state.bk = state.O | state.bk;
        state.bs ^= state.bk;
        state.bd ^= state.bk;
        state.bk = state.bk | state.G;
        state.bI = state.c & ~state.O;
        state.ar = state.bI & ~state.G;
        state.ar ^= state.aK;
        state.aK = state.y ^ state.c;
        state.as = state.O | state.aK;
        state.as = state.as | state.G;
        state.bP = state.O | state.aK;
        state.bP ^= state.c;
        state.as ^= state.bP;
        state.n ^= state.aK;
        state.bk ^= state.n;
        state.n = state.aK & ~state.O;
        state.n = state.G & state.n;
        state.n ^= state.bI;
        state.ap ^= state.aK;
        state.aR ^= state.ap;
        state.aL ^= state.aK;
        state.bX ^= state.aL;
        state.aK ^= state.O;
        state.bg ^= state.aK;
        // bA is written here for the first time in this call. The s, ax, bo and aG terms above all
        // used its entry value.
        state.bj = state.bj & ~state.L;
        state.bj ^= state.bD;
        state.bA = state.bj & ~state.bA;
        state.bA ^= state.bK;
        state.bK = state.ah & state.bA;
        state.bK ^= state.s;
        state.I ^= state.bK;
        state.aZ = state.I | state.aZ;
        state.aZ ^= state.aH;
        state.bC = state.bC & ~state.I;
        state.bC ^= state.bx;
        state.bC = state.Y & ~state.bC;
        state.bx = state.A & state.I;
        state.aH = state.bx & ~state.k;
        state.bK = state.I | state.c;
        state.bj = state.bK | state.k;
        // bK holds I | c, so bD = bK & ~c is I & ~c. The next three lines each take A & ~bD, and
        // the third of them overwrites bD itself.
        state.bD = state.bK & ~state.c;
        state.aK = state.A & ~state.bD;
        state.aL = state.A & ~state.bD;
        state.bD = state.A & ~state.bD;
        state.bD = state.c ^ state.bD;
        state.bD = state.bD & ~state.k;
        state.ap = state.A & ~state.bK;
        state.ap = state.k | state.ap;
        state.bI = state.c & state.I;
        state.aL = state.bI ^ state.aL;
        state.bP = state.aL & ~state.k;
        state.cb = state.c & ~state.bI;
        state.at = state.A & state.bI;
        state.at = state.bI ^ state.at;
        state.bj ^= state.at;
        state.bW = state.bW & ~state.I;
        state.bW = state.aD ^ state.bW;
        state.bW = state.Y & ~state.bW;
        state.bW ^= state.aZ;
        state.V ^= state.bW;
        // V has just absorbed bW, so bW is reused as V & an. It is extended further down with more
        // F, N and al terms.
        state.bW = state.V & state.an;
        state.aX = state.aX & ~state.I;
        state.aX = state.bH ^ state.aX;
        state.aX = state.Y & ~state.aX;
        state.bH = state.I & ~state.c;
        state.aZ = state.A & state.bH;
        state.aZ = state.bI ^ state.aZ;
        state.aH ^= state.aZ;
        state.aH = state.aI & state.aH;
        state.aH ^= state.bj;
        // bb gates at several points: as AND-NOT here and in the aw term, and as OR in the aD and
        // aZ terms.
        state.aH = state.aH & ~state.bb;
        state.aZ = state.aI & state.aZ;
        state.bj = state.A & state.bH;
        state.bj = state.bK ^ state.bj;
        state.bj = state.bj | state.k;
        state.bj ^= state.aw;
        state.bj = state.aI & ~state.bj;
        state.aS = state.I | state.aS;
        state.aS ^= state.bq;
        state.aX ^= state.aS;
        state.v ^= state.aX;
        // aX = f ^ v, after which aS and aX both equal D & ~(f ^ v). In bq, (v & ~f) ^ f equals v
        // | f. For v = 0b1100 and f = 0b1010 the result is 0b0100 ^ 0b1010 = 0b1110.
        state.aX = state.f ^ state.v;
        state.aS = state.D & ~state.aX;
        state.aX = state.D & ~state.aX;
        state.bq = state.v & ~state.f;
        state.bq = state.f ^ state.bq;
        state.aw = state.A & ~state.I;
        state.aw = state.bI ^ state.aw;
        state.bP ^= state.aw;
        state.bP = state.aI & ~state.bP;
        state.aw = state.A & ~state.I;
        state.aw = state.c ^ state.aw;
        state.aw = state.aw & ~state.k;
        state.aw ^= state.aL;
        state.aw = state.aI & state.aw;
        state.aL = state.c & ~state.I;
        state.bI = state.A & state.aL;
        state.bI = state.I ^ state.bI;
        state.bI = state.bI | state.k;
        state.bK = state.aL ^ state.A;
        state.aD = state.k & state.bK;
        state.aD = state.bx ^ state.aD;
        state.aD = state.aI & state.aD;
        state.bx = state.bK & ~state.k;
        state.av ^= state.bK;
        state.aw = state.av ^ state.aw;
        state.aw = state.aw & ~state.bb;
        state.aL = state.A & state.aL;
        state.bI = state.aL ^ state.bI;
        state.bI = state.aI & state.bI;
        state.aL = state.I ^ state.c;
        state.av = state.A & ~state.aL;
        state.av = state.bH ^ state.av;
        state.av = state.k & state.av;
        state.av = state.at ^ state.av;
        state.av = state.aI & ~state.av;
        state.bx ^= state.aL;
        state.aD = state.bx ^ state.aD;
        state.aD = state.aD | state.bb;
        state.bx = state.aL ^ state.k;
        state.bP = state.bx ^ state.bP;
        state.aw = state.bP ^ state.aw;
        // N absorbs aw. The masks that follow are built from N, F, V, al, aj and x and go into bP,
        // bW, bx, am, an, aC, aT, bH, bV, ce and bM.
        state.N = state.aw ^ state.N;
        state.aw = state.N | state.F;
        state.aw = state.aw & ~state.V;
        state.bP = state.F & ~state.N;
        state.bW ^= state.bP;
        state.bW = state.al & ~state.bW;
        state.bP = state.N | state.F;
        state.bP ^= state.an;
        state.bx = state.bP & state.V;
        state.bP = state.bP & state.V;
        state.at = state.N | state.F;
        state.at ^= state.bV;
        state.bH = state.V & ~state.at;
        state.bG = state.N | state.bG;
        state.bG ^= state.F;
        state.by = state.aj & ~state.N;
        // (aj & ~N) ^ aj keeps aj & N. For aj = 0b0110 and N = 0b0011 the result is 0b0100 ^
        // 0b0110 = 0b0010.
        state.by ^= state.aj;
        state.ce = state.by & ~state.F;
        state.aQ = state.by & ~state.x;
        state.aq = state.an & ~state.N;
        state.aq ^= state.aT;
        state.bP ^= state.aq;
        state.bP = state.al & ~state.bP;
        // (N | aj) ^ aj gives N & ~aj. ay and aq both narrow it to F.
        state.aq = state.N | state.aj;
        state.aq ^= state.aj;
        state.ay = state.aq & state.F;
        state.aq = state.aq & state.F;
        state.am = state.N | state.bL;
        state.aC = state.V | state.am;
        state.aC ^= state.at;
        state.bW ^= state.aC;
        state.bx ^= state.am;
        state.bx = state.al & ~state.bx;
        state.bL = state.N | state.bL;
        state.bL ^= state.an;
        state.bH ^= state.bL;
        state.am = state.F & ~state.N;
        state.am ^= state.bM;
        state.am = state.am & ~state.V;
        state.am ^= state.bL;
        state.am = state.al & state.am;
        state.aC = state.az & ~state.N;
        state.aC ^= state.ad;
        state.aw ^= state.aC;
        state.bP ^= state.aw;
        state.aw = state.az & ~state.N;
        state.at = state.N | state.aj;
        state.at = state.F & ~state.at;
        state.at = state.x | state.at;
        state.bu = state.N | state.an;
        state.ae = state.N | state.aT;
        state.ae ^= state.bV;
        state.ae = state.V & ~state.ae;
        state.ae = state.bu ^ state.ae;
        state.am = state.ae ^ state.am;
        state.an ^= state.N;
        state.an = state.an & state.V;
        // (N | aT) ^ aT gives N & ~aT, which ae holds for both the an term and the bu term.
        state.ae = state.N | state.aT;
        state.ae ^= state.aT;
        state.an = state.ae ^ state.an;
        state.an = state.al & state.an;
        state.bu = state.ae & ~state.V;
        state.bu ^= state.bL;
        state.bx ^= state.bu;
        state.az = state.az & ~state.N;
        state.az ^= state.bV;
        state.bV = state.V & ~state.az;
        state.bV ^= state.bG;
        state.bG = state.N | state.ad;
        state.bG = state.V & ~state.bG;
        state.bG ^= state.aC;
        state.an ^= state.bG;
        state.bG = state.N | state.aj;
        state.aC = state.V & ~state.N;
        state.aC = state.aw ^ state.aC;
        state.aC = state.al & ~state.aC;
        state.aC = state.bV ^ state.aC;
        state.bV = state.aj ^ state.N;
        state.ce = state.bV ^ state.ce;
        state.ce = state.x | state.ce;
        state.aT ^= state.N;
        state.aT &= state.V;
        state.aT = state.ae ^ state.aT;
        state.aT = state.al & ~state.aT;
        state.aT ^= state.bH;
        state.bH = state.bM ^ state.N;
        state.bH = state.V & ~state.bH;
        state.bH = state.az ^ state.bH;
        state.bH = state.al & state.bH;
        state.bM = state.bM & ~state.N;
        state.bM = state.F ^ state.bM;
        state.bM = state.V & ~state.bM;
        state.bH = state.bM ^ state.bH;
        state.bM = state.aj & ~state.N;
        state.bM = state.F | state.bM;
        state.bM ^= state.bV;
        state.bM = state.x | state.bM;
        state.aK ^= state.aL;
        state.ap = state.aK ^ state.ap;
        state.bj ^= state.ap;
        state.ap = state.k & state.aL;
        state.ap = state.bK ^ state.ap;
        state.bI ^= state.ap;
        state.aD = state.bI ^ state.aD;
        // R absorbs aD. The steps that follow combine R with the f/Z combinations built earlier
        // and with br and J, and fold the results into U, g, u and bF. bF also takes aI.
        state.R = state.aD ^ state.R;
        state.aD = state.bF & ~state.R;
        state.bI = state.bF & ~state.R;
        state.bI ^= state.cd;
        state.ap = state.br & state.bI;
        state.bK = state.bi & ~state.R;
        state.bK = state.br & state.bK;
        state.aK = state.bz & ~state.R;
        state.aK ^= state.ci;
        state.aK = state.J & ~state.aK;
        state.az = state.R | state.f;
        state.az ^= state.Z;
        state.az = state.br & state.az;
        state.ae = state.f & ~state.R;
        state.ae ^= state.Z;
        state.aw = state.f & ~state.R;
        state.aw ^= state.bF;
        state.aw = state.br & state.aw;
        state.bu = state.f & ~state.R;
        state.bu ^= state.cd;
        state.aw ^= state.bu;
        state.aw = state.J & ~state.aw;
        state.bu = state.R | state.bi;
        state.bL = state.br & ~state.bu;
        state.ba = state.bz ^ state.R;
        state.bK ^= state.ba;
        state.ba = state.bF & ~state.R;
        state.ba ^= state.f;
        state.ba = state.ba | state.br;
        state.ba ^= state.ae;
        state.bJ = state.bo ^ state.R;
        state.bJ = state.br & state.bJ;
        state.bJ ^= state.aD;
        state.bJ = state.J & ~state.bJ;
        state.bJ ^= state.ba;
        state.ba = state.R | state.bo;
        state.ba = state.br & state.ba;
        state.ba ^= state.bI;
        state.aK ^= state.ba;
        state.ba = state.f & ~state.R;
        state.ba ^= state.bo;
        state.ba = state.br & ~state.ba;
        state.bz = state.bz & ~state.R;
        state.bz ^= state.bF;
        state.bF = state.R | state.f;
        state.bF ^= state.bi;
        state.bF = state.bF | state.br;
        state.bF ^= state.bu;
        state.bF = state.J & state.bF;
        state.bF ^= state.bK;
        state.bF = state.B & ~state.bF;
        state.cd = state.R | state.cd;
        state.cd ^= state.bi;
        state.ap ^= state.cd;
        state.cd = state.ci ^ state.R;
        state.bK = state.br & state.cd;
        state.bK ^= state.ae;
        state.ae = state.cd ^ state.br;
        state.aw ^= state.ae;
        state.bF ^= state.aw;
        state.bF ^= state.aI;
        state.cd = state.br & ~state.cd;
        state.cd ^= state.bz;
        state.cd = state.J & state.cd;
        state.cd ^= state.ci;
        state.cd = state.B & ~state.cd;
        // (f & ~R) ^ f keeps f & R.
        state.ci = state.f & ~state.R;
        state.ci ^= state.f;
        state.ba ^= state.ci;
        state.ba = state.J & ~state.ba;
        state.ba ^= state.ap;
        state.cd ^= state.ba;
        state.U ^= state.cd;
        state.cd = state.R | state.Z;
        state.cd ^= state.bi;
        state.az ^= state.cd;
        state.az = state.J & ~state.az;
        state.az ^= state.bK;
        state.az = state.az & state.B;
        state.az ^= state.bJ;
        // g changes only here, near the end of the call. Every g-gated mask earlier in this call
        // therefore used the value g had on entry, and the next call sees the new one.
        state.g ^= state.az;
        state.az = state.R | state.f;
        state.bL ^= state.az;
        state.bo = state.bo & ~state.R;
        state.bo = state.J & state.bo;
        state.bo ^= state.bL;
        state.bo = state.B & state.bo;
        state.bo ^= state.aK;
        state.u ^= state.bo;
        state.aL = state.A & state.aL;
        state.aL = state.cb ^ state.aL;
        state.aZ ^= state.aL;
        state.aZ = state.bb | state.aZ;
        state.aZ ^= state.bj;
        // T absorbs aZ, which was built from aL, bb and bj. The remaining steps form (ab | T) & ~D
        // in bj, computed as (ab | (T | D)) ^ D, and ab & ~T in aL. For ab = 0b0110 and T =
        // 0b0011, aL gets 0b0111 ^ 0b0011 = 0b0100.
        state.T ^= state.aZ;
        state.aZ = state.T | state.D;
        state.bj = state.ab | state.aZ;
        state.bj ^= state.D;
        state.aL = state.ab | state.T;
        state.aL ^= state.T;
        state.cb = state.T & ~state.ab;
    }

    /**
     * The package-visible way to build an engine. It hands c to the private constructor, so the
     * engine works on that same CipherState object rather than on a copy.
     */
    CipherEngine(CipherState c, byte flag){
        this(c);
    }
}
