/*
 * Maps a class name, given as a string, to a static call on that class. reinitClass sends a
 * matching name to the class's staticClinitSuperClone, and cleanClass sends it to
 * staticSuperCleaningRoutine. Both methods walk the same 402 string keys in the same order through
 * an if-else chain of String.equals tests. At most one target runs per call, and an unknown name
 * runs nothing. The class keeps no state of its own, so everything a call changes lives in the
 * called class. Keys for the unnamed package are bare class names, while the classes taken from
 * main carry a main. prefix.
 */
package calrarel;

import main.GameMidlet;
import main.f;
import main.k;
import main.m;
import main.t;

import unnamed.aa;
import unnamed.ac;
import unnamed.ak;
import unnamed.ap;
import unnamed.ar;
import unnamed.as;
import unnamed.ay;
import unnamed.bad;
import unnamed.ban;
import unnamed.bao;
import unnamed.bar;
import unnamed.bay;
import unnamed.bba;
import unnamed.bbq;
import unnamed.bbr;
import unnamed.bbs;
import unnamed.bbt;
import unnamed.bbu;
import unnamed.bbv;
import unnamed.bbw;
import unnamed.bc;
import unnamed.bcg;
import unnamed.bcj;
import unnamed.bcm;
import unnamed.bcs;
import unnamed.bct;
import unnamed.bcv;
import unnamed.bcw;
import unnamed.bd;
import unnamed.bdc;
import unnamed.bdf;
import unnamed.bdt;
import unnamed.bdw;
import unnamed.bdx;
import unnamed.bdy;
import unnamed.bdz;
import unnamed.bed;
import unnamed.bee;
import unnamed.bej;
import unnamed.bek;
import unnamed.bel;
import unnamed.bep;
import unnamed.bfk;
import unnamed.bfl;
import unnamed.bfo;
import unnamed.bfr;
import unnamed.bfv;
import unnamed.bga;
import unnamed.bgc;
import unnamed.bgd;
import unnamed.bgl;
import unnamed.bgp;
import unnamed.bgq;
import unnamed.bgr;
import unnamed.bgs;
import unnamed.bgt;
import unnamed.bgv;
import unnamed.bgw;
import unnamed.bha;
import unnamed.bhe;
import unnamed.bhn;
import unnamed.bhp;
import unnamed.bhs;
import unnamed.bht;
import unnamed.bhv;
import unnamed.bhx;
import unnamed.bhy;
import unnamed.bhz;
import unnamed.bia;
import unnamed.bib;
import unnamed.bid;
import unnamed.bim;
import unnamed.bio;
import unnamed.bip;
import unnamed.biq;
import unnamed.biu;
import unnamed.biw;
import unnamed.biy;
import unnamed.bja;
import unnamed.bjb;
import unnamed.bjd;
import unnamed.bje;
import unnamed.bjk;
import unnamed.bjm;
import unnamed.bjo;
import unnamed.bjq;
import unnamed.bjy;
import unnamed.bkd;
import unnamed.bkf;
import unnamed.bkg;
import unnamed.bkm;
import unnamed.bkr;
import unnamed.bks;
import unnamed.bl;
import unnamed.bla;
import unnamed.blb;
import unnamed.ble;
import unnamed.blg;
import unnamed.blp;
import unnamed.blv;
import unnamed.blw;
import unnamed.blx;
import unnamed.bly;
import unnamed.blz;
import unnamed.bm;
import unnamed.bmq;
import unnamed.bms;
import unnamed.bmv;
import unnamed.bmy;
import unnamed.bna;
import unnamed.bnd;
import unnamed.bni;
import unnamed.bnm;
import unnamed.bno;
import unnamed.bnq;
import unnamed.bnr;
import unnamed.bns;
import unnamed.bnx;
import unnamed.bog;
import unnamed.boh;
import unnamed.boi;
import unnamed.bom;
import unnamed.bon;
import unnamed.bos;
import unnamed.box;
import unnamed.boz;
import unnamed.bp;
import unnamed.bpj;
import unnamed.bpk;
import unnamed.bpl;
import unnamed.bpn;
import unnamed.bpr;
import unnamed.bps;
import unnamed.bpx;
import unnamed.bqa;
import unnamed.bqd;
import unnamed.bqf;
import unnamed.bqg;
import unnamed.bqh;
import unnamed.bqj;
import unnamed.bqn;
import unnamed.bqu;
import unnamed.bqw;
import unnamed.br;
import unnamed.bri;
import unnamed.brm;
import unnamed.brw;
import unnamed.brx;
import unnamed.bsa;
import unnamed.bsh;
import unnamed.bsj;
import unnamed.bsz;
import unnamed.bta;
import unnamed.btb;
import unnamed.btc;
import unnamed.btd;
import unnamed.bte;
import unnamed.btf;
import unnamed.btp;
import unnamed.bts;
import unnamed.btv;
import unnamed.bub;
import unnamed.buc;
import unnamed.bue;
import unnamed.buf;
import unnamed.bul;
import unnamed.buo;
import unnamed.bvc;
import unnamed.bvf;
import unnamed.bvg;
import unnamed.bvh;
import unnamed.bvi;
import unnamed.bvm;
import unnamed.bvn;
import unnamed.bvs;
import unnamed.bvt;
import unnamed.bvu;
import unnamed.bvy;
import unnamed.bwt;
import unnamed.bwu;
import unnamed.bwx;
import unnamed.bxa;
import unnamed.bxe;
import unnamed.bxj;
import unnamed.bxl;
import unnamed.bxm;
import unnamed.bxu;
import unnamed.bxy;
import unnamed.bxz;
import unnamed.bya;
import unnamed.byb;
import unnamed.byc;
import unnamed.bye;
import unnamed.byf;
import unnamed.byj;
import unnamed.byn;
import unnamed.byw;
import unnamed.byy;
import unnamed.c;
import unnamed.cf;
import unnamed.cg;
import unnamed.ch;
import unnamed.ci;
import unnamed.cj;
import unnamed.d;
import unnamed.db;
import unnamed.de;
import unnamed.dh;
import unnamed.dj;
import unnamed.dm;
import unnamed.dr;
import unnamed.dv;
import unnamed.dx;
import unnamed.dz;
import unnamed.e;
import unnamed.ea;
import unnamed.ef;
import unnamed.eo;
import unnamed.ep;
import unnamed.eq;
import unnamed.eu;
import unnamed.ev;
import unnamed.fe;
import unnamed.fg;
import unnamed.fq;
import unnamed.fr;
import unnamed.fs;
import unnamed.fu;
import unnamed.fy;
import unnamed.fz;
import unnamed.gd;
import unnamed.gg;
import unnamed.gj;
import unnamed.gl;
import unnamed.gm;
import unnamed.gn;
import unnamed.gp;
import unnamed.gt;
import unnamed.h;
import unnamed.hb;
import unnamed.hn;
import unnamed.hr;
import unnamed.ia;
import unnamed.ib;
import unnamed.ie;
import unnamed.il;
import unnamed.in;
import unnamed.jc;
import unnamed.jd;
import unnamed.je;
import unnamed.jf;
import unnamed.jg;
import unnamed.jh;
import unnamed.ji;
import unnamed.js;
import unnamed.jv;
import unnamed.jy;
import unnamed.kd;
import unnamed.ke;
import unnamed.kg;
import unnamed.kh;
import unnamed.kn;
import unnamed.kq;
import unnamed.ld;
import unnamed.lg;
import unnamed.lh;
import unnamed.li;
import unnamed.lj;
import unnamed.ln;
import unnamed.lo;
import unnamed.lt;
import unnamed.lu;
import unnamed.lv;
import unnamed.lz;
import unnamed.mt;
import unnamed.mu;
import unnamed.mx;
import unnamed.n;
import unnamed.nd;
import unnamed.ni;
import unnamed.nk;
import unnamed.nl;
import unnamed.nt;
import unnamed.nx;
import unnamed.ny;
import unnamed.nz;
import unnamed.o;
import unnamed.oa;
import unnamed.oc;
import unnamed.od;
import unnamed.oh;
import unnamed.ol;
import unnamed.ou;
import unnamed.ow;
import unnamed.oz;
import unnamed.p;
import unnamed.pb;
import unnamed.pd;
import unnamed.pe;
import unnamed.pf;
import unnamed.pg;
import unnamed.ph;
import unnamed.pj;
import unnamed.ps;
import unnamed.pu;
import unnamed.pv;
import unnamed.pw;
import unnamed.q;
import unnamed.qb;
import unnamed.qd;
import unnamed.qf;
import unnamed.qg;
import unnamed.qi;
import unnamed.qj;
import unnamed.qk;
import unnamed.qm;
import unnamed.qo;
import unnamed.qp;
import unnamed.qq;
import unnamed.qr;
import unnamed.qs;
import unnamed.qu;
import unnamed.r;
import unnamed.rd;
import unnamed.rf;
import unnamed.rg;
import unnamed.rh;
import unnamed.rl;
import unnamed.rn;
import unnamed.rp;
import unnamed.rr;
import unnamed.rs;
import unnamed.ru;
import unnamed.rv;
import unnamed.sb;
import unnamed.sd;
import unnamed.sf;
import unnamed.sh;
import unnamed.sp;
import unnamed.su;
import unnamed.sw;
import unnamed.sx;
import unnamed.td;
import unnamed.ti;
import unnamed.tj;
import unnamed.tr;
import unnamed.ts;
import unnamed.tv;
import unnamed.tx;
import unnamed.ug;
import unnamed.um;
import unnamed.un;
import unnamed.uo;
import unnamed.up;
import unnamed.uq;
import unnamed.vh;
import unnamed.vj;
import unnamed.vm;
import unnamed.vp;
import unnamed.vr;
import unnamed.vu;
import unnamed.vz;
import unnamed.wd;
import unnamed.wf;
import unnamed.wh;
import unnamed.wi;
import unnamed.wj;
import unnamed.wo;
import unnamed.wx;
import unnamed.wy;
import unnamed.wz;
import unnamed.x;
import unnamed.xd;
import unnamed.xe;
import unnamed.xj;
import unnamed.xo;
import unnamed.xq;
import unnamed.ya;
import unnamed.yb;
import unnamed.yc;
import unnamed.ye;
import unnamed.yi;
import unnamed.yj;
import unnamed.yo;
import unnamed.yr;
import unnamed.yu;
import unnamed.yw;
import unnamed.yx;
import unnamed.yy;
import unnamed.z;
import unnamed.za;
import unnamed.ze;
import unnamed.zl;
import unnamed.zn;
import unnamed.zz;

/**
 * Declared abstract and holding only static members, so it serves as a holder for the two dispatch
 * methods and is never created as an object here. Each class that can be named needs three things
 * kept in step: an import or a fully qualified reference, a branch in reinitClass, and a branch in
 * cleanClass. A class listed in only one method answers one kind of request and silently ignores
 * the other, because neither chain ends with an else that reports an unknown name.
 */
public abstract class ClassManager {

	/**
	 * Reinitializes the class specified by the passed String. The string should
	 * contain the name of the class to be reinitialized.
	 */
	public static void reinitClass(String fullyQualifiedName) {
		// Tests the argument against each key in turn and calls the first match. Every key
		// differs, so the order of the tests changes only how many comparisons a name costs, never
		// which class is chosen. The argument is the receiver of every equals call, so a null name
		// throws NullPointerException right here, before any class is touched. Matching is exact
		// and case sensitive: "OZ", " oz" and "unnamed.oz" match nothing, and neither does the
		// empty string.
		if (fullyQualifiedName.equals("oz")) {
			// First key in the chain, so "oz" is settled after a single comparison. If oz declares
			// this method and has not been initialized yet, Java runs its static initializer
			// before the method body. The first request for a class can therefore do more work
			// than later ones.
			oz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("p")) {
			// "p" is tested before "pb", "pd" and the other keys that begin with p, and that is
			// harmless. equals compares whole strings, so "pb" fails this test and falls through
			// to its own branch one test later. A short key never swallows a longer one that
			// starts with it.
			p.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pb")) {
			pb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pd")) {
			pd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pe")) {
			pe.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pf")) {
			// "pf" is the sixth test. The argument is compared as given, with no trimming or case
			// folding. Text read from input with a trailing newline or space therefore reaches no
			// branch, and the call ends without effect.
			pf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pg")) {
			pg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ph")) {
			ph.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pj")) {
			pj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ps")) {
			ps.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pu")) {
			pu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pv")) {
			pv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("pw")) {
			// The tests use equals rather than ==, so a name built at run time, for example by
			// concatenation, matches just as a literal would. The identity of the String object
			// plays no part in the match.
			pw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("q")) {
			// The key "q" sits here, but "qj" through "qu" appear far lower, after "ow". The chain
			// is not sorted, so finding or adding a key means searching the whole method rather
			// than assuming alphabetical placement.
			q.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qb")) {
			qb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qd")) {
			qd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qf")) {
			qf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qg")) {
			// "qi" is test 19 and closes the first run of q keys. Each key is tested at most once
			// per call, so even the worst case is bounded by the 402 keys and the method cannot
			// loop.
			qg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qi")) {
			qi.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("r")) {
			// The plain name r here is the class imported from the unnamed package. The main
			// package's r is a different class, reached by the key "main.r" at position 291. A
			// caller must pick the key that names the package it means, because the two keys never
			// stand in for each other.
			r.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("x")) {
			x.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("z")) {
			// Branch 22 of 402. Below it the chain turns to the two main-package entries and then
			// starts over at "aa", so a key's position carries no meaning beyond its comparison
			// count.
			z.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.GameMidlet")) {
			// The key includes the main. prefix, so passing just "GameMidlet" matches no branch
			// and the call returns having done nothing. This branch is reached after 23
			// comparisons, counting "oz" as the first.
			GameMidlet.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.f")) {
			// "main.f" resolves to main.f, because its import binds the simple name f in this
			// file. The bare key "f" selects a different class, unnamed.f, at position 62. A
			// caller who drops the prefix reaches the other class.
			f.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("aa")) {
			// The unnamed package's two-letter and one-letter keys resume here and run without a
			// break through "ow". A name from this run costs between 25 comparisons ("aa") and 134
			// ("ow").
			aa.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ac")) {
			ac.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ak")) {
			// reinitClass itself returns void, so the effect of a request is visible only through
			// the target's own state. Nothing the target might return is passed back to the
			// caller.
			ak.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ap")) {
			ap.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ar")) {
			ar.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("as")) {
			as.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ay")) {
			ay.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bc")) {
			// Exceptions from the target are not caught here. If the call for "bc", test 32,
			// throws, the chain has already stopped at this branch. No later key is tested, so one
			// failing class never triggers another.
			bc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bd")) {
			bd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bl")) {
			bl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bm")) {
			bm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bp")) {
			bp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("br")) {
			// No lock is taken here. Two threads asking for the same name at once both reach this
			// call, and whether that is acceptable depends entirely on the target method. This
			// dispatcher neither serialises nor deduplicates requests.
			br.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("c")) {
			c.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("cf")) {
			cf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("cg")) {
			cg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ch")) {
			ch.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ci")) {
			ci.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("cj")) {
			cj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("d")) {
			d.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("db")) {
			db.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("de")) {
			// The method remembers nothing between calls. Requesting "dh" again repeats the full
			// walk of 46 comparisons and invokes the target again.
			de.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dh")) {
			dh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dj")) {
			dj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dm")) {
			dm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dr")) {
			dr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dv")) {
			dv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dx")) {
			dx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("dz")) {
			dz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("e")) {
			e.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ea")) {
			ea.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ef")) {
			ef.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("eo")) {
			eo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ep")) {
			ep.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("eq")) {
			eq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("eu")) {
			eu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ev")) {
			ev.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("f")) {
			// Written as unnamed.f because the simple name f already refers to main.f through its
			// import. Importing unnamed.f as well would not compile, since two single-type imports
			// cannot share a simple name. With a plain f here, the key "f" would reach main.f, and
			// unnamed.f could not be reached at all. This is branch 62.
			unnamed.f.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fe")) {
			fe.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fg")) {
			fg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fq")) {
			fq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fr")) {
			fr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fs")) {
			fs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fu")) {
			fu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fy")) {
			fy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("fz")) {
			fz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gd")) {
			gd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gg")) {
			// A new key can go anywhere in this chain and gives the same result. Each key placed
			// before another adds one comparison to that later name's lookup. Inserting a key
			// above this branch moves "gj" from the 72nd test to the 73rd, and every key below it
			// shifts the same way.
			gg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gj")) {
			gj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gl")) {
			gl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gm")) {
			gm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gn")) {
			gn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gp")) {
			gp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("gt")) {
			gt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("h")) {
			h.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("hb")) {
			hb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("hn")) {
			hn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("hr")) {
			hr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ia")) {
			ia.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ib")) {
			ib.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ie")) {
			ie.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("il")) {
			il.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("in")) {
			// Every branch performs exactly one call and then leaves the chain, so a single
			// request never reaches two classes. A second branch with an existing key would
			// compile but never run, because the first match always wins. "in" is test 87.
			in.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jc")) {
			jc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jd")) {
			jd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("je")) {
			je.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jf")) {
			jf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jg")) {
			jg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jh")) {
			jh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ji")) {
			ji.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("js")) {
			// All keys are lower case apart from the class part of "main.GameMidlet". A caller
			// that upper-cases names first, turning "js" into "JS", skips every branch.
			js.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jv")) {
			jv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("jy")) {
			jy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("kd")) {
			kd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ke")) {
			ke.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("kg")) {
			kg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("kh")) {
			kh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("kn")) {
			kn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("kq")) {
			kq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ld")) {
			// A caller that requests every key once performs 1 + 2 + … + 402 = 81,003 comparisons
			// in total, because each name pays for its own position. "lg", at position 104,
			// accounts for 104 of them.
			ld.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lg")) {
			lg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lh")) {
			lh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("li")) {
			li.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lj")) {
			lj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ln")) {
			ln.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lo")) {
			lo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lt")) {
			lt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lu")) {
			lu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lv")) {
			lv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("lz")) {
			lz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("mt")) {
			mt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("mu")) {
			mu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("mx")) {
			// A request for "n" is found at the 117th comparison, after every earlier key has been
			// tested and rejected. The cost of a lookup grows with its position and has nothing to
			// do with the name itself.
			mx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("n")) {
			n.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nd")) {
			nd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ni")) {
			ni.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nk")) {
			nk.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nl")) {
			nl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nt")) {
			nt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nx")) {
			nx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ny")) {
			ny.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("nz")) {
			nz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("o")) {
			// Single-letter keys are scattered: "o" sits at 127, while "p" is at 2 and "x" at 21.
			// Nothing groups keys by length, so a shorter name is not found sooner.
			o.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("oa")) {
			oa.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("oc")) {
			oc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("od")) {
			od.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("oh")) {
			oh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ol")) {
			ol.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ou")) {
			ou.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ow")) {
			ow.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qj")) {
			// "qj" is test 135, the start of a second run of q keys, separate from "q" to "qi"
			// near the top. Because keys are unique, this split changes only comparison counts,
			// never which class is called.
			qj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qk")) {
			qk.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qm")) {
			qm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qo")) {
			qo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qp")) {
			qp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qq")) {
			qq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qr")) {
			qr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qs")) {
			qs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("qu")) {
			qu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rd")) {
			// Nothing here decides whether a class should be reinitialized at a given moment; the
			// dispatcher calls whatever is named, whenever asked. Any precondition on the target's
			// state must be kept by the caller or checked inside the target.
			rd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rf")) {
			rf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rg")) {
			rg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rh")) {
			rh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rl")) {
			rl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rn")) {
			rn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rp")) {
			rp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rr")) {
			rr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rs")) {
			rs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ru")) {
			ru.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("rv")) {
			rv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sb")) {
			sb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sd")) {
			sd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.k")) {
			// "main.k" and "main.m" sit between "sd" and "sf" at positions 157 and 158, so the
			// main-package keys are spread through the chain. Both resolve through their main
			// imports, and no unnamed-package class with these simple names is referenced in this
			// file.
			k.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.m")) {
			m.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sf")) {
			sf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sh")) {
			sh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sp")) {
			sp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("su")) {
			su.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sw")) {
			sw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("sx")) {
			sx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("td")) {
			td.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ti")) {
			ti.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("tj")) {
			tj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("tr")) {
			tr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ts")) {
			ts.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("tv")) {
			tv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("tx")) {
			tx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ug")) {
			ug.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("um")) {
			um.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("un")) {
			// Every branch names a class fixed at compile time. The set of reachable classes is
			// therefore settled when this file is compiled and cannot grow through the string
			// argument. No name causes some other class to be looked up by name.
			un.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("uo")) {
			uo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("up")) {
			up.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("uq")) {
			uq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vh")) {
			vh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vj")) {
			vj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vm")) {
			vm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vp")) {
			vp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vr")) {
			vr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vu")) {
			vu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("vz")) {
			vz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wd")) {
			wd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wf")) {
			wf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wh")) {
			wh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wi")) {
			wi.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wj")) {
			wj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wo")) {
			wo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wx")) {
			wx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wy")) {
			wy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("wz")) {
			wz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("xd")) {
			xd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("xe")) {
			xe.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("xj")) {
			xj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("xo")) {
			xo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("xq")) {
			xq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ya")) {
			ya.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yb")) {
			yb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yc")) {
			yc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ye")) {
			ye.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yi")) {
			yi.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yj")) {
			yj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yo")) {
			yo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yr")) {
			yr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yu")) {
			yu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yw")) {
			yw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yx")) {
			yx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("yy")) {
			yy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("za")) {
			za.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ze")) {
			ze.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("zl")) {
			zl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("zn")) {
			zn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("zz")) {
			// "zz" is branch 215 and the last of the one- and two-letter keys. It costs 215
			// comparisons even though it sorts last among the short keys.
			zz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bad")) {
			// Start of the three-letter keys, all beginning with b. They fill positions 216 to
			// 402, apart from "main.r" and "main.t" placed among them. Names in this range make
			// over two hundred failed comparisons before their call.
			bad.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ban")) {
			ban.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bao")) {
			bao.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bar")) {
			bar.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bay")) {
			bay.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bba")) {
			bba.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbq")) {
			bbq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbr")) {
			bbr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbs")) {
			bbs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbt")) {
			bbt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbu")) {
			bbu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbv")) {
			bbv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bbw")) {
			bbw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcg")) {
			// "bcg" is test 229. It never collides with the two-letter "bc" at position 32,
			// because equals requires equal length as well as equal characters.
			bcg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcj")) {
			bcj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcm")) {
			bcm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcs")) {
			bcs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bct")) {
			bct.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcv")) {
			bcv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bcw")) {
			bcw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdc")) {
			bdc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdf")) {
			bdf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdt")) {
			bdt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdw")) {
			bdw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdx")) {
			bdx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdy")) {
			bdy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bdz")) {
			bdz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bed")) {
			bed.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bee")) {
			bee.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bej")) {
			bej.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bek")) {
			bek.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bel")) {
			bel.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bep")) {
			bep.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bfk")) {
			bfk.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bfl")) {
			bfl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bfo")) {
			bfo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bfr")) {
			bfr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bfv")) {
			bfv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bga")) {
			bga.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgc")) {
			bgc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgd")) {
			bgd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgl")) {
			bgl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgp")) {
			bgp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgq")) {
			bgq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgr")) {
			bgr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgs")) {
			bgs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgt")) {
			bgt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgv")) {
			bgv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bgw")) {
			bgw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bha")) {
			bha.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhe")) {
			bhe.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhn")) {
			bhn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhp")) {
			bhp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhs")) {
			bhs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bht")) {
			bht.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhv")) {
			bhv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhx")) {
			bhx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhy")) {
			bhy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bhz")) {
			// "bhz" is test 274. Seventeen tests later the chain turns briefly back to the main
			// package for "main.r" and "main.t", then continues with three-letter keys.
			bhz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bia")) {
			bia.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bib")) {
			bib.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bid")) {
			bid.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bim")) {
			bim.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bio")) {
			bio.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bip")) {
			bip.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("biq")) {
			biq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("biu")) {
			biu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("biw")) {
			biw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("biy")) {
			biy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bja")) {
			bja.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjb")) {
			bjb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjd")) {
			bjd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bje")) {
			bje.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjk")) {
			bjk.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjm")) {
			bjm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.r")) {
			// main.r is spelled out in full because the simple name r is bound to unnamed.r by its
			// import. Without the qualifier, "main.r" would reach the same class as the key "r" at
			// position 20. This is branch 291.
			main.r.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("main.t")) {
			// "main.t" reaches t through the import of main.t, at branch 292. The three-letter
			// keys resume with "bjo" at 293.
			t.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjo")) {
			bjo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjq")) {
			bjq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bjy")) {
			bjy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bkd")) {
			bkd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bkf")) {
			bkf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bkg")) {
			bkg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bkm")) {
			bkm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bkr")) {
			bkr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bks")) {
			bks.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bla")) {
			bla.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blb")) {
			blb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("ble")) {
			ble.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blg")) {
			blg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blp")) {
			blp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blv")) {
			blv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blw")) {
			blw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blx")) {
			blx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bly")) {
			bly.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("blz")) {
			blz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bmq")) {
			bmq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bms")) {
			bms.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bmv")) {
			bmv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bmy")) {
			bmy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bna")) {
			bna.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bnd")) {
			bnd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bni")) {
			bni.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bnm")) {
			bnm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bno")) {
			bno.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bnq")) {
			bnq.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bnr")) {
			bnr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bns")) {
			bns.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bnx")) {
			bnx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bog")) {
			bog.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("boh")) {
			boh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("boi")) {
			boi.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bom")) {
			bom.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bon")) {
			bon.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bos")) {
			bos.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("box")) {
			box.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("boz")) {
			boz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpj")) {
			bpj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpk")) {
			bpk.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpl")) {
			bpl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpn")) {
			bpn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpr")) {
			bpr.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bps")) {
			bps.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bpx")) {
			bpx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqa")) {
			bqa.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqd")) {
			bqd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqf")) {
			bqf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqg")) {
			bqg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqh")) {
			bqh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqj")) {
			bqj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqn")) {
			bqn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqu")) {
			bqu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bqw")) {
			bqw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bri")) {
			bri.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("brm")) {
			brm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("brw")) {
			brw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("brx")) {
			brx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bsa")) {
			bsa.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bsh")) {
			bsh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bsj")) {
			bsj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bsz")) {
			bsz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bta")) {
			bta.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btb")) {
			btb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btc")) {
			btc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btd")) {
			btd.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bte")) {
			bte.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btf")) {
			btf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btp")) {
			btp.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bts")) {
			bts.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("btv")) {
			btv.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bub")) {
			bub.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("buc")) {
			buc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bue")) {
			bue.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("buf")) {
			buf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bul")) {
			bul.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("buo")) {
			buo.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvc")) {
			bvc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvf")) {
			bvf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvg")) {
			bvg.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvh")) {
			bvh.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvi")) {
			bvi.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvm")) {
			bvm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvn")) {
			bvn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvs")) {
			bvs.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvt")) {
			bvt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvu")) {
			bvu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bvy")) {
			bvy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bwt")) {
			bwt.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bwu")) {
			bwu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bwx")) {
			bwx.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxa")) {
			bxa.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxe")) {
			bxe.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxj")) {
			bxj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxl")) {
			bxl.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxm")) {
			bxm.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxu")) {
			bxu.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxy")) {
			bxy.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bxz")) {
			bxz.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bya")) {
			// "bya" is the 394th test. Only eight keys follow it, and after them the method
			// returns with no default action.
			bya.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byb")) {
			byb.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byc")) {
			byc.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("bye")) {
			bye.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byf")) {
			byf.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byj")) {
			byj.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byn")) {
			byn.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byw")) {
			byw.staticClinitSuperClone();
		} else if (fullyQualifiedName.equals("byy")) {
			// The last branch, the 402nd. No else follows it, so an unmatched name, such as a
			// misspelled key or "unnamed.byy", makes 402 comparisons and returns normally with
			// nothing called. Callers get no signal that the name was unknown.
			byy.staticClinitSuperClone();
		}
	}

	/**
	 * Runs the static cleaning routine of the class specified by the passed String.
	 */
	public static void cleanClass(String fullyQualifiedName) {
		// Uses the same keys in the same order as reinitClass and differs only in the static
		// method each branch invokes. The comparison counts worked out there hold here too: "oz"
		// costs one test, "main.r" 291 and "byy" 402. A null name again throws at the first
		// equals, and an unknown one returns quietly. The method keeps no record of what it has
		// cleaned, so calling it twice for one name runs the routine twice.
		if (fullyQualifiedName.equals("oz")) {
			// As in the reinit chain, if oz declares this method and was never initialized, its
			// static initializer runs first. A cleaning request can therefore be the first thing
			// that sets the class up.
			oz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("p")) {
			// "p" precedes "pb" here as in reinitClass, and whole-string matching keeps each of
			// them on its own branch.
			p.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pb")) {
			pb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pd")) {
			pd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pe")) {
			pe.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pf")) {
			pf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pg")) {
			pg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ph")) {
			ph.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pj")) {
			pj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ps")) {
			ps.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pu")) {
			pu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pv")) {
			pv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("pw")) {
			pw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("q")) {
			q.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qb")) {
			qb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qd")) {
			qd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qf")) {
			qf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qg")) {
			qg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qi")) {
			qi.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("r")) {
			// This branch cleans the unnamed package's r. The main package's r has its own branch
			// under the key "main.r", at position 291.
			r.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("x")) {
			x.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("z")) {
			z.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.GameMidlet")) {
			// Only the prefixed key "main.GameMidlet" reaches this branch. The call resolves
			// through the main.GameMidlet import, as the reinit call does.
			GameMidlet.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.f")) {
			// Cleans the imported main.f. The key "f" without the prefix goes to unnamed.f at
			// position 62 instead.
			f.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("aa")) {
			aa.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ac")) {
			ac.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ak")) {
			ak.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ap")) {
			ap.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ar")) {
			ar.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("as")) {
			// "as" and "in" work as class names and keys because neither is a Java keyword. Each
			// key matches its class's simple name exactly, apart from the main. prefix.
			as.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ay")) {
			ay.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bc")) {
			bc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bd")) {
			bd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bl")) {
			bl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bm")) {
			bm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bp")) {
			bp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("br")) {
			br.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("c")) {
			c.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("cf")) {
			cf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("cg")) {
			cg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ch")) {
			ch.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ci")) {
			ci.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("cj")) {
			cj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("d")) {
			// Nothing links a cleaning call to an earlier reinit call for the same key. Each
			// method acts only on the string it receives, so calls can come in any order and any
			// number of times, with the effect left to the two target methods.
			d.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("db")) {
			db.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("de")) {
			de.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dh")) {
			dh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dj")) {
			dj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dm")) {
			dm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dr")) {
			dr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dv")) {
			dv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dx")) {
			dx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("dz")) {
			dz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("e")) {
			e.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ea")) {
			ea.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ef")) {
			ef.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("eo")) {
			eo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ep")) {
			ep.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("eq")) {
			eq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("eu")) {
			eu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ev")) {
			ev.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("f")) {
			// Qualified for the same reason as in reinitClass: the plain name f means main.f in
			// this file. Without the unnamed. qualifier, both "f" and "main.f" would clean main.f,
			// and unnamed.f would never be cleaned.
			unnamed.f.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fe")) {
			fe.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fg")) {
			fg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fq")) {
			fq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fr")) {
			fr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fs")) {
			fs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fu")) {
			fu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fy")) {
			fy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("fz")) {
			fz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gd")) {
			gd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gg")) {
			gg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gj")) {
			gj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gl")) {
			gl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gm")) {
			gm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gn")) {
			gn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gp")) {
			gp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("gt")) {
			gt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("h")) {
			h.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("hb")) {
			hb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("hn")) {
			hn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("hr")) {
			hr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ia")) {
			ia.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ib")) {
			ib.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ie")) {
			ie.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("il")) {
			il.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("in")) {
			// Position 87 here as in reinitClass. The two chains line up branch for branch, which
			// makes it easy to compare them when keys are added or removed.
			in.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jc")) {
			jc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jd")) {
			jd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("je")) {
			je.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jf")) {
			jf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jg")) {
			jg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jh")) {
			jh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ji")) {
			ji.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("js")) {
			js.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jv")) {
			jv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("jy")) {
			jy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("kd")) {
			kd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ke")) {
			ke.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("kg")) {
			kg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("kh")) {
			kh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("kn")) {
			kn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("kq")) {
			kq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ld")) {
			ld.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lg")) {
			lg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lh")) {
			lh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("li")) {
			li.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lj")) {
			lj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ln")) {
			ln.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lo")) {
			lo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lt")) {
			lt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lu")) {
			lu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lv")) {
			lv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("lz")) {
			lz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("mt")) {
			mt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("mu")) {
			mu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("mx")) {
			mx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("n")) {
			// Removing just this branch would leave "n" handled by reinitClass but silently passed
			// over here. The chain has no way to report an unmatched key.
			n.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nd")) {
			nd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ni")) {
			ni.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nk")) {
			nk.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nl")) {
			nl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nt")) {
			nt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nx")) {
			nx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ny")) {
			ny.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("nz")) {
			nz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("o")) {
			o.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("oa")) {
			oa.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("oc")) {
			oc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("od")) {
			od.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("oh")) {
			oh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ol")) {
			ol.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ou")) {
			ou.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ow")) {
			ow.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qj")) {
			// "qj" again follows "ow", at 135. Keeping the order of reinitClass is not needed for
			// correct results, but it keeps each name's comparison count equal in both methods.
			qj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qk")) {
			qk.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qm")) {
			qm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qo")) {
			qo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qp")) {
			qp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qq")) {
			qq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qr")) {
			qr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qs")) {
			qs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("qu")) {
			qu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rd")) {
			rd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rf")) {
			rf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rg")) {
			rg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rh")) {
			rh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rl")) {
			rl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rn")) {
			rn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rp")) {
			rp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rr")) {
			rr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rs")) {
			rs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ru")) {
			ru.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("rv")) {
			rv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sb")) {
			sb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sd")) {
			sd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.k")) {
			// Resolved through the import of main.k. The string must include the main. prefix, as
			// must "main.m" on the next branch.
			k.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.m")) {
			m.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sf")) {
			sf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sh")) {
			sh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sp")) {
			sp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("su")) {
			su.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sw")) {
			sw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("sx")) {
			sx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("td")) {
			td.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ti")) {
			ti.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("tj")) {
			tj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("tr")) {
			tr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ts")) {
			ts.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("tv")) {
			tv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("tx")) {
			tx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ug")) {
			ug.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("um")) {
			um.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("un")) {
			un.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("uo")) {
			uo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("up")) {
			up.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("uq")) {
			uq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vh")) {
			vh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vj")) {
			vj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vm")) {
			vm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vp")) {
			vp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vr")) {
			vr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vu")) {
			vu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("vz")) {
			vz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wd")) {
			wd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wf")) {
			wf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wh")) {
			wh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wi")) {
			// Cleaning calls are not guarded against running alongside a reinit call for the same
			// class on another thread. This file takes no lock, so any coordination must come from
			// callers or targets.
			wi.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wj")) {
			wj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wo")) {
			wo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wx")) {
			wx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wy")) {
			wy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("wz")) {
			wz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("xd")) {
			xd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("xe")) {
			xe.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("xj")) {
			xj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("xo")) {
			xo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("xq")) {
			xq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ya")) {
			ya.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yb")) {
			yb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yc")) {
			yc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ye")) {
			ye.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yi")) {
			yi.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yj")) {
			yj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yo")) {
			yo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yr")) {
			yr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yu")) {
			yu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yw")) {
			yw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yx")) {
			yx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("yy")) {
			yy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("za")) {
			za.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ze")) {
			ze.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("zl")) {
			zl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("zn")) {
			zn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("zz")) {
			// Last short key, at position 215 as in reinitClass; every branch below it is a
			// three-letter key apart from the two main entries.
			zz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bad")) {
			bad.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ban")) {
			ban.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bao")) {
			bao.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bar")) {
			bar.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bay")) {
			bay.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bba")) {
			bba.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbq")) {
			bbq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbr")) {
			bbr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbs")) {
			bbs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbt")) {
			bbt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbu")) {
			bbu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbv")) {
			bbv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bbw")) {
			bbw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcg")) {
			bcg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcj")) {
			bcj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcm")) {
			bcm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcs")) {
			bcs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bct")) {
			bct.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcv")) {
			bcv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bcw")) {
			bcw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdc")) {
			bdc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdf")) {
			bdf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdt")) {
			bdt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdw")) {
			bdw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdx")) {
			bdx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdy")) {
			bdy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bdz")) {
			bdz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bed")) {
			bed.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bee")) {
			bee.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bej")) {
			bej.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bek")) {
			bek.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bel")) {
			bel.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bep")) {
			bep.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bfk")) {
			bfk.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bfl")) {
			bfl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bfo")) {
			bfo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bfr")) {
			bfr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bfv")) {
			bfv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bga")) {
			bga.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgc")) {
			bgc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgd")) {
			bgd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgl")) {
			bgl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgp")) {
			bgp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgq")) {
			bgq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgr")) {
			bgr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgs")) {
			bgs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgt")) {
			bgt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgv")) {
			bgv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bgw")) {
			bgw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bha")) {
			bha.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhe")) {
			bhe.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhn")) {
			bhn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhp")) {
			bhp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhs")) {
			bhs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bht")) {
			bht.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhv")) {
			bhv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhx")) {
			bhx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhy")) {
			bhy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bhz")) {
			bhz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bia")) {
			bia.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bib")) {
			bib.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bid")) {
			bid.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bim")) {
			bim.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bio")) {
			bio.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bip")) {
			bip.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("biq")) {
			biq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("biu")) {
			biu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("biw")) {
			biw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("biy")) {
			biy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bja")) {
			bja.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjb")) {
			bjb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjd")) {
			bjd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bje")) {
			bje.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjk")) {
			bjk.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjm")) {
			bjm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.r")) {
			// Fully qualified here too, because the bare r in this file is the unnamed class. The
			// qualifier is what makes "r" and "main.r" clean different classes.
			main.r.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("main.t")) {
			// "main.t", at position 292, uses the imported t, so the unqualified call already
			// targets the main class. No unnamed-package class named t is referenced in this file.
			t.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjo")) {
			bjo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjq")) {
			bjq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bjy")) {
			bjy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bkd")) {
			bkd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bkf")) {
			bkf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bkg")) {
			bkg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bkm")) {
			bkm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bkr")) {
			bkr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bks")) {
			bks.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bla")) {
			bla.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blb")) {
			blb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("ble")) {
			ble.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blg")) {
			blg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blp")) {
			blp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blv")) {
			blv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blw")) {
			blw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blx")) {
			blx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bly")) {
			bly.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("blz")) {
			blz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bmq")) {
			bmq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bms")) {
			bms.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bmv")) {
			bmv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bmy")) {
			bmy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bna")) {
			bna.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bnd")) {
			bnd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bni")) {
			bni.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bnm")) {
			bnm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bno")) {
			bno.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bnq")) {
			bnq.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bnr")) {
			bnr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bns")) {
			bns.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bnx")) {
			bnx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bog")) {
			bog.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("boh")) {
			boh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("boi")) {
			boi.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bom")) {
			bom.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bon")) {
			bon.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bos")) {
			bos.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("box")) {
			box.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("boz")) {
			boz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpj")) {
			bpj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpk")) {
			bpk.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpl")) {
			bpl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpn")) {
			bpn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpr")) {
			bpr.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bps")) {
			bps.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bpx")) {
			bpx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqa")) {
			bqa.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqd")) {
			bqd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqf")) {
			bqf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqg")) {
			bqg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqh")) {
			bqh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqj")) {
			bqj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqn")) {
			bqn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqu")) {
			bqu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bqw")) {
			bqw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bri")) {
			bri.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("brm")) {
			brm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("brw")) {
			brw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("brx")) {
			brx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bsa")) {
			bsa.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bsh")) {
			bsh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bsj")) {
			bsj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bsz")) {
			bsz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bta")) {
			bta.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btb")) {
			btb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btc")) {
			btc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btd")) {
			btd.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bte")) {
			bte.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btf")) {
			btf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btp")) {
			btp.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bts")) {
			bts.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("btv")) {
			btv.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bub")) {
			bub.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("buc")) {
			buc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bue")) {
			bue.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("buf")) {
			buf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bul")) {
			bul.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("buo")) {
			buo.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvc")) {
			bvc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvf")) {
			bvf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvg")) {
			bvg.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvh")) {
			bvh.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvi")) {
			bvi.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvm")) {
			bvm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvn")) {
			bvn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvs")) {
			bvs.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvt")) {
			bvt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvu")) {
			bvu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bvy")) {
			bvy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bwt")) {
			bwt.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bwu")) {
			bwu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bwx")) {
			bwx.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxa")) {
			bxa.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxe")) {
			bxe.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxj")) {
			bxj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxl")) {
			bxl.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxm")) {
			bxm.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxu")) {
			bxu.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxy")) {
			bxy.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bxz")) {
			bxz.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bya")) {
			bya.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byb")) {
			byb.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byc")) {
			byc.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("bye")) {
			bye.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byf")) {
			byf.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byj")) {
			byj.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byn")) {
			byn.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byw")) {
			byw.staticSuperCleaningRoutine();
		} else if (fullyQualifiedName.equals("byy")) {
			// End of the cleaning chain. Like the reinit chain it has no final else, so a name
			// without a branch here is ignored without error, even if reinitClass handles it.
			byy.staticSuperCleaningRoutine();
		}
	}
}
