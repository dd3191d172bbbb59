#!/usr/bin/env python3
"""Usage (from a worktree's top): python3 build/bringin.py [--all] [PATH_PREFIX ...]
Runs `mvn -q -o generate-sources` (aapt, AARs), then tries to compile every file that pom.xml excludes
under the given prefixes (paths under src/main/java, e.g. app/privacy ad/feed; --all: every excluded
file) together with everything already in the build, with javac and an empty -sourcepath, dropping
files that fail until the rest compiles. Then rewrites pom.xml's excludes (EXCLUDES-BEGIN/END) to
what still fails, and writes javac's errors for the files that stay out to target/fp/errors.txt
(target/fp/first.txt: the first round's errors, the ones each file has with everything else present).
Use --dry to leave pom.xml as it is."""
import subprocess,re,os,sys,fnmatch
args=[a for a in sys.argv[1:] if not a.startswith('--')]
flags=[a for a in sys.argv[1:] if a.startswith('--')]
S='src/main/java/'
if '--nogen' not in flags:
    r=subprocess.run(['mvn','-q','-o','-B','generate-sources'],capture_output=True,text=True)
    if r.returncode: print(r.stdout[-3000:],r.stderr[-3000:]); sys.exit(1)
pom=open('pom.xml').read()
block=re.search(r'<!-- EXCLUDES-BEGIN -->(.*?)<!-- EXCLUDES-END -->',pom,re.S).group(1)
pats=re.findall(r'<exclude>(.*?)</exclude>',block)
def matches(rel,p):
    if p.endswith('/**'): return rel.startswith(p[:-2])
    if '*' in p: return os.path.dirname(rel)==os.path.dirname(p) and fnmatch.fnmatch(os.path.basename(rel),os.path.basename(p))
    return rel==p
allsrc=[]
for r,_,fs in os.walk(S):
    allsrc+=[os.path.relpath(os.path.join(r,f),S) for f in fs if f.endswith('.java')]
excl={f for f in allsrc if any(matches(f,p) for p in pats)}
cand={f for f in excl if '--all' in flags or any(f.startswith(a.rstrip('/')+'/') or f==a for a in args)}
keep=excl-cand
print('excluded now',len(excl),'trying',len(cand))
cp=[p for p in open('target/classpath-main.txt').read().strip().split(':') if p.endswith('.jar')]
cp+=[p for p in open('target/classpath-test.txt').read().strip().split(':') if 'android-all' in p]+['target/classes']
other=[]
for root in ['stubs','target/generated-sources/r']:
    for r,_,fs in os.walk(root): other+=[os.path.join(r,f) for f in fs if f.endswith('.java')]
os.makedirs('target/fp/out',exist_ok=True); os.makedirs('target/fp/empty',exist_ok=True)
out=set(keep); last=''
while True:
    srcs=[S+f for f in allsrc if f not in out]+other
    open('target/fp/srcs.txt','w').write('\n'.join(srcs))
    r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-proc:none','-encoding','UTF-8','-d','target/fp/out','-sourcepath','target/fp/empty','-cp',':'.join(cp),'@target/fp/srcs.txt'],capture_output=True,text=True)
    bad={os.path.relpath(m.group(1)) for m in re.finditer(r'^(\S+\.java):\d+: error',r.stderr,re.M)}
    badsrc={b[len(S):] for b in bad if b.startswith(S)}
    rest=bad-{S+b for b in badsrc}
    if rest: print('ERRORS OUTSIDE src/main/java (fix these first):'); print(r.stderr[:6000]); sys.exit(1)
    if badsrc & keep - cand or (badsrc - cand):
        # a file already in the build broke
        print('files already in the build now fail:',sorted(badsrc-cand)[:20]); print(r.stderr[:6000]); sys.exit(1)
    errs={}
    for m in re.finditer(r'^(\S+\.java):(\d+): error: (.*)',r.stderr,re.M):
        errs.setdefault(os.path.relpath(m.group(1))[len(S):],[]).append(m.group(2)+': '+m.group(3))
    if not badsrc:
        if r.returncode: print(r.stderr[-3000:]); sys.exit(1)
        break
    if not last: open('target/fp/first.txt','w').write(r.stderr)
    last+=r.stderr
    out|=badsrc
    print('round: failing',len(badsrc),flush=True)
open('target/fp/errors.txt','w').write(last)
print('brought in',len(excl)-len(out),'of',len(cand),'; still out',len(out),'; errors of the files left out: target/fp/errors.txt')
open('target/fp/excluded.txt','w').write('\n'.join(sorted(out)))
if '--dry' not in flags:
    subprocess.run([sys.executable,os.path.join(os.path.dirname(os.path.abspath(__file__)),'excludes.py'),'.','target/fp/excluded.txt'])
